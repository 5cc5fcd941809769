/*
 * Plays a timed, scripted sequence of console-style text over one network's details, then can
 * issue a random password for that network and move on to a connection screen. onCreate reads the
 * network name, BSSID, frequency and signal from the launching intent and starts both ad SDKs. It
 * then chains background threads that each sleep and post the next step to the UI thread, so steps
 * appear in a fixed order. The second step adds an input box and an ok button, and pressing ok
 * runs three more delayed steps, the last of which posts a Crack1FinishRunnable. Each step reuses
 * the one progress dialog, appends text to contentLayout and scrolls to the bottom, while
 * showPassDialog stores its password in prefs under the BSSID.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.ActivityWifiConnect.WificonnectActivity;
import com.torsatra.wifipassword.wifihackerprank.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util.Strings;
import app.selection.listeners.Crack1FinishRunnable;
import app.selection.listeners.Crack1DismissClickListener;
import app.selection.listeners.Selection1AdListener;

import java.util.Random;

/**
 * Every field is public and mutable, so helper classes that are handed this activity, such as
 * Selection1AdListener and the Crack1 scope classes, can read and change its state.
 */
public class SelectionCrackActivity1 extends Activity {

  /**
   * Holds the activity as a Context so that code inside anonymous classes, where this means the
   * inner object, can still build views and dialogs.
   */
  public Context context = this;
  /**
   * Each delayed step overwrites this, so after the sequence starts it only ever refers to the
   * most recently posted step.
   */
  public Runnable delayedRunnable = null;
  /**
   * Like delayedRunnable, only the latest scroll request is kept; onDestroy can remove only that
   * one.
   */
  public Runnable scrollRunnable = null;
  /**
   * Created once in onCreate and reused by every toggleProgress call, so toggleProgress must not
   * run before onCreate has assigned it.
   */
  public ProgressDialog progressDialog;
  public ScrollView scrollView;
  public LinearLayout contentLayout;
  public EditText passwordInput;
  public Button okButton;
  public Dialog infoDialog;
  public Dialog passDialog;
  public Dialog keywordDialog;
  /**
   * The four network fields come straight from intent extras and stay null if an extra is missing;
   * string concatenation then shows them as "null".
   */
  public String networkName;
  public String bssid;
  public String frequency;
  public String signal;
  public Intent intent;
  /**
   * Assigned in onCreate; showPassDialog depends on it being set, because it writes each generated
   * password here.
   */
  public SharedPreferences prefs;

  /**
   * Stays null until the AppLovin SDK reports that it has initialized.
   */
  public MaxInterstitialAd interstitialAd;
  public String unityGameId = "YOUR_UNITY_GAME_ID";
  public String adPlacementId = "Interstitial_Android";
  /**
   * Read together with interstitialAd.isReady() before the copy button shows an interstitial; the
   * Unity load callbacks do not change it.
   */
  public boolean adLoaded = false;

  /**
   * Builds a 12-character password that alternates a digit and an uppercase letter, for example
   * "3K0Q7A5Z1B8M", saves it under the BSSID, shows it and shows the dialog without allowing it to
   * be cancelled. Calling it again replaces the stored password for that BSSID.
   */
  public void showPassDialog() {
    passDialog = new Dialog(context);
    passDialog.setContentView(R.layout.customdialog3);
    passDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    Button button1 = passDialog.findViewById(R.id.button1);
    Button button2 = passDialog.findViewById(R.id.button2);
    TextView textView = passDialog.findViewById(R.id.textview3);

    StringBuilder sb = new StringBuilder();
    Random random = new Random();
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // Six rounds of one digit and one letter give the 12 characters; nextInt(9) yields 0 to 8, so
    // the digit 9 never appears.
    for (int i = 0; i < 6; i++) {
      sb.append(random.nextInt(9));
      sb.append(chars.charAt(random.nextInt(chars.length())));
    }

    String password = sb.toString();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(bssid, password);
    // commit writes synchronously before the password is shown; its boolean result is ignored.
    editor.commit();

    textView.setText(password);

    // The second button only closes the dialog and leaves this screen open without copying
    // anything.
    button2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close dialog
        passDialog.setCancelable(true);
        passDialog.dismiss();
      }
    });

    // The first button performs the full hand-off: it may show an ad, copies the shown password,
    // closes the dialog, opens WificonnectActivity with the network details, and finishes this
    // screen.
    button1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // If ad loaded, show it
        if (adLoaded && interstitialAd.isReady()) {
          interstitialAd.showAd();
        }

        // Copy password to clipboard
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text back from the TextView instead of the local password; both hold the same
        // value because setText received that password.
        ClipData clip = ClipData.newPlainText("label", textView.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, R.string.toast_passscopy, Toast.LENGTH_LONG).show();

        // Close dialog
        passDialog.setCancelable(true);
        passDialog.dismiss();

        // Start connection activity
        Intent turnAround = new Intent(SelectionCrackActivity1.this, WificonnectActivity.class);
        // These extra keys must match exactly what WificonnectActivity reads, including the
        // unusual character in the first key.
        turnAround.putExtra("bss\u0131id", bssid);
        turnAround.putExtra("netvorkname", networkName);
        turnAround.putExtra("frecans", frequency);
        turnAround.putExtra("signal", signal);
        startActivityLogged(SelectionCrackActivity1.this, turnAround);
        finish();
      }
    });

    // A dialog shown on a finishing activity can fail with a leaked or invalid window, so the
    // dialog is shown only while the activity is still active.
    if (!isFinishing()) {
      passDialog.setCancelable(false);
      passDialog.show();
    }
  }

  /**
   * Adds 0.5 before truncating to round to the nearest pixel; for example, 65 dp at density 2.75
   * gives 178.75 + 0.5 = 179.25, which becomes 179.
   */
  public int dpToPx(float dp) {
    return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
  }

  /**
   * The title is always the same string resource and only the message changes between steps; the
   * method does nothing while the activity is finishing.
   */
  public void toggleProgress(String message, boolean show) {
    if (!isFinishing()) {
      if (show) {
        progressDialog.setTitle(getString(R.string.progres_vaitpasshack));
        progressDialog.setMessage(message);
        progressDialog.show();
        // Cancelling is turned off after show, so the user cannot dismiss the dialog while a step
        // is running.
        progressDialog.setCancelable(false);
      } else {
        progressDialog.setCancelable(true);
        progressDialog.dismiss();
      }
    }
  }

  /**
   * Each call adds a new white 23 sp TextView at the end of contentLayout, so lines build up in
   * the order they are appended; the font is loaded from assets again on every call.
   */
  public void appendLine(String message) {
    Typeface typeface = Typeface.createFromAsset(getAssets(), "neutonextralight.ttf");
    TextView lineText = new TextView(context);
    lineText.setText(message);
    lineText.setTextSize(23.0F);
    lineText.setTypeface(typeface);
    lineText.setTextColor(Color.WHITE);
    contentLayout.addView(lineText);
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed already finishes this activity; CrackActivity is then started
    // explicitly, so Back always leads there.
    super.onBackPressed();
    Intent turnAround = new Intent(SelectionCrackActivity1.this, CrackActivity.class);
    startActivityLogged(SelectionCrackActivity1.this, turnAround);
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.selectioncrackactivity1);

    prefs = getApplicationContext().getSharedPreferences("valvesoftvifihackerprank", Context.MODE_PRIVATE);

    intent = getIntent();
    // These keys must match the extras that the launching screen puts on its intent.
    networkName = intent.getStringExtra("GetSearchvifiName");
    bssid = intent.getStringExtra("GetSearchBss");
    frequency = intent.getStringExtra("GetSearchFrekeans");
    signal = intent.getStringExtra("GetSearchSignal");

    progressDialog = new ProgressDialog(context);
    scrollView = findViewById(R.id.scroolview);
    contentLayout = findViewById(R.id.linealyoutINscrol);

    // Initialize Unity Ads
    UnityAds.initialize(context, unityGameId, false, new IUnityAdsInitializationListener() {
      @Override
      public void onInitializationComplete() {
        UnityAds.load(adPlacementId, new IUnityAdsLoadListener() {
          @Override
          public void onUnityAdsAdLoaded(String placementId) { }
          @Override
          public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
        });
      }
      @Override
      public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) { }
    });

    // Initialize AppLovin MAX SDK
    AppLovinSdk.getInstance(context).setMediationProvider("max");
    // interstitialAd is assigned only inside this callback, so anything that reads it earlier sees
    // null.
    AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
      @Override
      public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", SelectionCrackActivity1.this);
        interstitialAd.setListener(new Selection1AdListener(SelectionCrackActivity1.this));
        interstitialAd.loadAd();
      }
    });

    // The first step runs at once, before any delay, showing the progress dialog and the network
    // name.
    toggleProgress("Flamesbria Hacker Mode", true);
    appendLine("SSDI : " + networkName);

    // Posting defers the scroll until the new line has been laid out; scrolling right away would
    // stop short of the new bottom.
    scrollView.post(scrollRunnable = new Runnable() {
      @Override
      public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
      }
    });

    // The delay runs on a worker thread so the UI thread is never blocked; every view change is
    // routed back through runOnUiThread. The second step appears about 7.85 s after onCreate.
    new Thread() {
      @Override
      public void run() {
        super.run();
        try {
          Thread.sleep(7850L);
          runOnUiThread(delayedRunnable = new Runnable() {
            @Override
            public void run() {
              toggleProgress("Airmon-ng Cracked", true);
              appendLine("\n: 20 2A 17 18 00 1D EF 3A 29 3F 9B A7 84 5E 2A AA \n: FE B2 E1 29 9A 9F 75 CF 73 31 24 74 31 2B B8 FC \n  ----------------------------------------------- \n                                                  \n");

              scrollView.post(scrollRunnable = new Runnable() {
                @Override
                public void run() {
                  scrollView.fullScroll(View.FOCUS_DOWN);
                }
              });

              // Nested thread for the third step, about 6.85 s after the second, making roughly
              // 14.7 s in all.
              new Thread() {
                @Override
                public void run() {
                  super.run();
                  try {
                    Thread.sleep(6850L);
                    // Inside this Crack1DialogScope subclass, this means the scope object, and
                    // that object is what is passed to Crack1DismissClickListener below.
                    runOnUiThread(delayedRunnable = new Crack1DialogScope(SelectionCrackActivity1.this) {
                      @Override
                      public void run() {
                        toggleProgress("Trying Hashcar", true);

                        // Appends a fixed text block followed by the BSSID read from the intent.
                        appendLine(Strings.newBuilderFrom("\nTrying Hashcar...\n\n\n\nInterface  Chipset     Driver \nmon1       Atheros Ar589 ath9k-[1005]\nmon5       Atheros Akl ath9k-[1006]\nWlan0      Atheros Ar  ath9k-[1007]\nCF B2 78 29 9A 86 75 91 CK CM 85 74 31 16 16 00\n\n-- -- -- -- -- -- -- -- -- -- -- -- -- -- -- FC\n98 00 78 00 00 00 00 CF KM RG ES FG 78 1T B8 FC\nI8 Y5 88 BB B9 B0 VG T6 G9 73 24 00 00 00 0T FC\n\n BSSID : ").append(bssid).toString());

                        // Dynamic EditText
                        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
                          LinearLayout.LayoutParams.MATCH_PARENT,
                          dpToPx(65)
                        );
                        // 10 dp margins on every side around an input box that is 65 dp tall and
                        // fills the width.
                        editTextParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));

                        passwordInput = new EditText(context);
                        passwordInput.setBackgroundColor(Color.WHITE);
                        passwordInput.setTextColor(Color.BLACK);
                        passwordInput.setHint(getString(R.string.edittext_keyenter));
                        passwordInput.setLayoutParams(editTextParams);
                        passwordInput.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
                        contentLayout.addView(passwordInput);

                        // Dynamic Button
                        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                          LinearLayout.LayoutParams.MATCH_PARENT,
                          dpToPx(85)
                        );
                        buttonParams.setMargins(dpToPx(25), dpToPx(25), dpToPx(25), dpToPx(25));

                        okButton = new Button(context);
                        okButton.setText("ok");
                        // The size is given in raw pixels from scaledDensity, so it follows the
                        // user's font scale; for example, scaledDensity 3.0 gives 51.5, which
                        // becomes 51 px.
                        okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (getResources().getDisplayMetrics().scaledDensity * 17.0F + 0.5F));
                        okButton.setTextColor(Color.BLACK);
                        okButton.setTypeface(Typeface.createFromAsset(getAssets(), "caslonbold.ttf"));
                        okButton.setBackgroundResource(R.drawable.hackito1);
                        okButton.setLayoutParams(buttonParams);
                        contentLayout.addView(okButton);

                        // Hides the progress dialog so the new input box and button can be used.
                        toggleProgress("", false);

                        scrollView.post(scrollRunnable = new Runnable() {
                          @Override
                          public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                          }
                        });

                        // The keyword dialog cannot be cancelled, so its button, wired to
                        // Crack1DismissClickListener, is the only control in it.
                        keywordDialog = new Dialog(context);
                        keywordDialog.setContentView(R.layout.customdialog1);
                        keywordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        Button dialogButton = keywordDialog.findViewById(R.id.button);
                        dialogButton.setOnClickListener(new Crack1DismissClickListener(this));

                        if (!isFinishing()) {
                          keywordDialog.setCancelable(false);
                          keywordDialog.show();
                        }

                        // The only reaction to typing is hiding the soft keyboard once the text is
                        // exactly "root"; the match is case-sensitive.
                        passwordInput.addTextChangedListener(new TextWatcher() {
                          @Override
                          public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                          @Override
                          public void onTextChanged(CharSequence s, int start, int before, int count) { }
                          @Override
                          public void afterTextChanged(Editable s) {
                            if (s.toString().equals("root")) {
                              InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                              View focusView = getCurrentFocus();
                              // getCurrentFocus can return null, so a new View stands in and the
                              // window-token call never receives a null view.
                              if (focusView == null) {
                                focusView = new View(SelectionCrackActivity1.this);
                              }
                              imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                            }
                          }
                        });

                        okButton.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            // The result is not used; the sequence continues for any input
                            passwordInput.getText().equals("root");

                            // simulate progress
                            new Thread() {
                              @Override
                              public void run() {
                                super.run();
                                try {
                                  Thread.sleep(1000L);
                                  runOnUiThread(delayedRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                      toggleProgress("Security Type Craked", true);
                                      // Shows the signal and frequency values taken from the
                                      // launching intent.
                                      appendLine(Strings.newBuilderFrom("\nSecurity Type: ").append(signal).append("Frekans: ").append(frequency).append("\n").toString());

                                      scrollView.post(scrollRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                          scrollView.fullScroll(View.FOCUS_DOWN);
                                        }
                                      });

                                      new Thread() {
                                        @Override
                                        public void run() {
                                          super.run();
                                          try {
                                            Thread.sleep(1500L);
                                            runOnUiThread(delayedRunnable = new Runnable() {
                                              @Override
                                              public void run() {
                                                toggleProgress("Version Control", true);
                                                appendLine("\n[0:10:00] attacking 'Infosec Test' via fragmentation attack\n[0:09:54] attacking failed: uanble to generate keystream\n[0:10:00] attempting fake authetication (1/5)... success!\nS9.99 W\u0130F\u0130 Protected Setup Scan tool\n----CHANNEL----\n88\n----WPS VERS\u0130ON----\n20.0");

                                                scrollView.post(scrollRunnable = new Runnable() {
                                                  @Override
                                                  public void run() {
                                                    scrollView.fullScroll(View.FOCUS_DOWN);
                                                  }
                                                });

                                                // Crack1ActivityScope is run with start(), so it is
                                                // a Thread; this inside it is the scope object that
                                                // is passed to Crack1FinishRunnable.
                                                new Crack1ActivityScope(SelectionCrackActivity1.this) {
                                                  @Override
                                                  public void run() {
                                                    super.run();
                                                    try {
                                                      Thread.sleep(1500L);
                                                      // The last step goes back to the UI thread through
                                                      // runOnUiThread, like every earlier step.
                                                      runOnUiThread(new Crack1FinishRunnable(this));
                                                    } catch (Exception e) {
                                                      e.printStackTrace();
                                                    }
                                                  }
                                                }.start();
                                              }
                                            });
                                          } catch (Exception e) {
                                            e.printStackTrace();
                                          }
                                        }
                                      }.start();
                                    }
                                  });
                                } catch (Exception e) {
                                  e.printStackTrace();
                                }
                              }
                            }.start();
                          }
                        });
                      }
                    });
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
              }.start();
            }
          });
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (delayedRunnable != null) {
      new Handler().removeCallbacks(delayedRunnable);
    }
    // Only the most recent scroll request can be removed, because scrollRunnable holds the last
    // one posted.
    if (scrollRunnable != null) {
      scrollView.removeCallbacks(scrollRunnable);
    }

    // Each dialog is dismissed only if it exists and is showing, which avoids leaked-window errors
    // once the activity is destroyed; fields for dialogs that were never created remain null.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.setCancelable(true);
      progressDialog.dismiss();
    }
    if (infoDialog != null && infoDialog.isShowing()) {
      infoDialog.setCancelable(true);
      infoDialog.dismiss();
    }
    if (passDialog != null && passDialog.isShowing()) {
      passDialog.setCancelable(true);
      passDialog.dismiss();
    }
    if (keywordDialog != null && keywordDialog.isShowing()) {
      keywordDialog.setCancelable(true);
      keywordDialog.dismiss();
    }

    finish();
  }

  /**
   * Logs a fixed message, then starts the intent only when it is not null, so a null intent does
   * nothing.
   */
  public static void startActivityLogged(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }
}
