/*
 * Plays a timed, scripted sequence of on-screen log text about one Wi-Fi network whose name,
 * BSSID, frequency and security type arrive as Intent extras. onCreate starts a looping sound and
 * initializes the Unity Ads and AppLovin SDKs. It then chains background threads that each sleep
 * and post one UI step through runOnUiThread, and each step appends text with addLogLine, updates
 * the shared progress dialog through showProgress and scrolls the log to the bottom. The third
 * step adds a key field, an ok button and an info dialog; pressing ok starts three more delayed
 * steps ending in Crack2FinishRunnable. showRandomCodeDialog stores a generated code in
 * SharedPreferences under the BSSID and shows it, and onDestroy releases the player and dismisses
 * whichever dialogs are showing.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;
import com.torsatra.wifipassword.wifihackerprank.ActivityCrack.CrackActivity;
import com.torsatra.wifipassword.wifihackerprank.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.selection.listeners.Crack2FinishRunnable;
import app.selection.listeners.Crack2DismissClickListener;
import app.selection.listeners.Crack2CopyPasswordClickListener;
import app.selection.listeners.Crack2DismissOnlyClickListener;
import app.selection.listeners.Selection2AdListener;

import java.util.Random;

/**
 * Most state sits in public fields, so the anonymous runnables, listener classes and scope objects
 * that receive this activity can read and change it.
 */
public class SelectionCrackActivity2 extends Activity {

    /**
     * Opened in onCreate, so showRandomCodeDialog must not run before onCreate or the edit call
     * has no preferences object.
     */
    public SharedPreferences prefs;

    /**
     * Each of the four strings below is read once in onCreate; a missing extra leaves the field
     * null, and string concatenation then prints the word null in the log.
     */
    public Intent intent;
    public String networkName;
    public String bssid;
    public String frequency;
    public String securityType;
    /**
     * A single instance is created in onCreate and reused by every showProgress call, so later
     * steps only change its message.
     */
    public ProgressDialog progressDialog;
    /**
     * onDestroy dismisses this dialog when it is set and showing.
     */
    public Dialog infoDialog;
    /**
     * Built by showRandomCodeDialog each time it runs; a second call replaces the reference to the
     * first dialog.
     */
    public Dialog passwordDialog;
    /**
     * Built in the third timed step, so it stays null if the activity is destroyed earlier, which
     * onDestroy's null check allows for.
     */
    public Dialog keyDialog;

    /**
     * The field initializer runs at construction, so context is this activity; dialogs and views
     * built from it belong to the activity window.
     */
    public Context context = this;
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    public Button okButton;
    public EditText keyInput;
    /**
     * Created and started in onCreate and released in onDestroy; it is not paused in between.
     */
    public MediaPlayer player;

    /**
     * Stays null until the AppLovin initialization callback runs, because the ad object is only
     * built inside that callback.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Each timed step overwrites this with its own runnable, so it only ever holds the most
     * recently posted step.
     */
    public Runnable stepRunnable = null;
    /**
     * Overwritten after every log append, so onDestroy can only cancel the latest pending scroll.
     */
    public Runnable scrollRunnable = null;

    /**
     * Passed to UnityAds.initialize in onCreate, and the placement below is what gets loaded once
     * initialization completes.
     */
    public String unityGameId = "YOUR_UNITY_GAME_ID";
    public String unityAdPlacement = "Interstitial_Android";
    public boolean adShown = false;

    /**
     * Builds a 12-character code from six digit-and-letter pairs, saves it under the current
     * BSSID, shows it in a non-cancelable dialog and wires the copy and dismiss buttons to
     * listener classes.
     */
    public void showRandomCodeDialog() {
        passwordDialog = new Dialog(context);
        passwordDialog.setContentView(R.layout.customdialog3);
        passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button copyBtn = passwordDialog.findViewById(R.id.button1);
        Button dismissBtn = passwordDialog.findViewById(R.id.button2);
        TextView codeText = passwordDialog.findViewById(R.id.textview3);

        String charset = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder randomCode = new StringBuilder();
        Random random = new Random();

        // Six rounds of two characters give a code that always alternates digit then letter, for
        // example 4K0B7Q1Z5M8A.
        for (int i = 0; i < 6; i++) {
            randomCode.append(random.nextInt(9)); // рандомная цифра 0-8
            // The charset has 26 letters, so nextInt(26) picks an index from 0 to 25 and every
            // uppercase letter can appear.
            randomCode.append(charset.charAt(random.nextInt(charset.length()))); // рандомная буква
        }

        String finalCode = randomCode.toString();

        SharedPreferences.Editor editor = prefs.edit();
        // The BSSID is the key, so generating a code again for the same network overwrites the
        // code stored for it before.
        editor.putString(bssid, finalCode);
        // commit writes synchronously, so the code is on disk before the dialog shows it; its
        // boolean result is not checked.
        editor.commit();

        codeText.setText(finalCode);

        // This listener is built with the activity rather than the dialog, so it has to reach the
        // dialog through the activity's passwordDialog field.
        dismissBtn.setOnClickListener(new Crack2DismissOnlyClickListener(this));

        // The copy listener gets the TextView itself, so it works from the text displayed in the
        // dialog.
        copyBtn.setOnClickListener(new Crack2CopyPasswordClickListener(this, codeText));

        // Showing a dialog on a finishing activity can fail with a bad window token, so the dialog
        // is only shown while the activity is still active.
        if (!isFinishing()) {
            // Not cancelable, so the back key and outside taps leave it open and only the two
            // buttons act on it.
            passwordDialog.setCancelable(false);
            passwordDialog.show();
        }
    }

    /**
     * Rounds to the nearest pixel for positive input by adding 0.5 before the int cast truncates;
     * for example 65 dp at density 2.75 is 178.75, plus 0.5 gives 179.25, and the result is 179.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * With show true it sets the fixed title, replaces the message and shows the dialog; with show
     * false it dismisses it. Calling it again with true while the dialog is open just swaps the
     * message, which is how the timed steps update it.
     */
    public void showProgress(String progresstext, boolean show) {
        // Does nothing once the activity is finishing, so a late timed step cannot show or dismiss
        // the dialog on a closing window.
        if (!isFinishing()) {
            if (show) {
                // The title comes from one string resource, so it is the same for every step and
                // only the message changes.
                progressDialog.setTitle(getString(R.string.progres_vaitpasshack));
                progressDialog.setMessage(progresstext);
                progressDialog.show();
                // Made non-cancelable after show so the user cannot close it while a step runs;
                // the hide branch turns cancelable back on before dismissing.
                progressDialog.setCancelable(false);
            } else {
                progressDialog.setCancelable(true);
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Each call adds a new white TextView at the bottom of the log, so the log only grows; the
     * font asset is loaded again on every call, and embedded newlines make one call show several
     * lines.
     */
    public void addLogLine(String text) {
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "belleza.ttf");
        TextView tw = new TextView(context);
        tw.setText(text);
        tw.setTextSize(20);
        tw.setTypeface(custom_font);
        tw.setTextColor(Color.WHITE);
        // Adding the view does not scroll; callers post a fullScroll afterwards so the new text
        // comes into view.
        contentLayout.addView(tw);
    }

    /**
     * Goes back to CrackActivity explicitly instead of relying on the back stack, then finishes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Goes through the static helper below, which logs the call before starting the activity.
        startActivityLogged(this, new Intent(this, CrackActivity.class));
        finish();
    }

    /**
     * Reads the extras, prepares the dialogs and views, starts both ad SDKs and the sound, shows
     * the first log line, then starts the chain of delayed steps.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectioncrackactivity2);

        // Uses the application context with MODE_PRIVATE; this is the same file
        // showRandomCodeDialog writes codes into.
        prefs = getApplicationContext().getSharedPreferences("valvesoftvifihackerprank", Context.MODE_PRIVATE);

        intent = getIntent();
        // The extra keys must match the ones the launching screen puts on the Intent, or these
        // fields stay null.
        networkName = intent.getStringExtra("GetSearchvifiName");
        bssid = intent.getStringExtra("GetSearchBss");
        frequency = intent.getStringExtra("GetSearchFrekeans");
        securityType = intent.getStringExtra("GetSearchSignal");

        // Created here but not shown until the first showProgress call further down.
        progressDialog = new ProgressDialog(context);
        scrollView = findViewById(R.id.scroolview);
        contentLayout = findViewById(R.id.linealyoutINscrol);

        // Both callbacks are empty, so whether the Unity interstitial loads or fails has no effect
        // on this screen.
        IUnityAdsLoadListener gameLoadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

            }
        };

        // The load call is made only from the completion callback, so loading waits until the
        // Unity SDK reports it is ready; a failed initialization just skips loading.
        IUnityAdsInitializationListener unityAdsInitializationListener = new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                UnityAds.load(unityAdPlacement, gameLoadListener);
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError i, String s) {

            }
        };

        // The false argument turns test mode off for this initialization.
        UnityAds.initialize(context, unityGameId, false, unityAdsInitializationListener);


        // The mediation provider is set before initializeSdk so it applies to that initialization.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // The interstitial is built with this activity and only after the SDK reports it
                // is initialized.
                interstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", SelectionCrackActivity2.this);

                // Selection2AdListener receives the activity so its ad callbacks can reach this
                // screen.
                interstitialAd.setListener(new Selection2AdListener(SelectionCrackActivity2.this));
                interstitialAd.loadAd();

            }
        });


        // Start the looping background sound
        player = MediaPlayer.create(SelectionCrackActivity2.this, R.raw.pranksignavsound);
        // MediaPlayer.create returns an already prepared player, so start can be called straight
        // away.
        player.start();
        // Volume is a quarter on both channels.
        player.setVolume(0.25f, 0.25f);
        player.setLooping(true);

        // Show the initial wifi data to the user
        showProgress("Vivashus Hacker Mode", true);
        // The first log line shows the network name received in the Intent.
        addLogLine("SSDI : " + networkName);
        // Posting the scroll to the ScrollView's queue lets it run after the new TextView is laid
        // out, so fullScroll reaches the real bottom.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        };
        scrollView.post(scrollRunnable);
        // After a delay the fake key data is shown
        new Thread() {
            @Override
            public void run() {
                // Thread.run has no work of its own here, so calling super first changes nothing.
                super.run();
                try {
                    // Sleeping on a worker thread keeps the UI responsive; this step runs about
                    // 7850 ms after onCreate.
                    Thread.sleep(7850);
                    // View changes must happen on the main thread, so the step is handed to
                    // runOnUiThread and also kept in stepRunnable.
                    runOnUiThread(stepRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog is still open from the first call, so only its
                            // message text changes.
                            showProgress("Key Tested (759,23 k/s)", true);
                            // A fixed multi-line text block, the same on every run, appended as
                            // one log entry.
                            addLogLine("\n" +
                                    "Master Key    : 2C D0 B2 51 6E DA 31 00 37 68 35 01 33 3A BE FF\n" +
                                    "              : 2C D0 B2 51 6E DA 31 00 37 68 35 01 33 3A BE FF\n" +
                                    "              :                                                \n" +
                                    "Transient Key : 64 54 D8 F2 3C E9 41 7B 3C B1 FC E0 9F 6A B8 74\n" +
                                    "              : 97 B0 AF 4F F8 E9 41 BG 45 K9 2F E0 8H 7R 99 00\n" +
                                    "              : 97 B0 AF 4F F8 7H 33 7B GH K9 FC HK 9F 22 00 00\n" +
                                    "              : 95 76 AF 4F F8 E9 41 45 3C K9 FC C1 9F 07 C6 60\n" +
                                    "              :                                                \n" +
                                    "EAPOL HMAC    : 55 00 5B 24 71 58 15 15 FE F3 5E E0 D0 58 2B FF\n");
                            scrollRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            };
                            // The earlier scroll runnable has already run by now, so replacing the
                            // field loses nothing.
                            scrollView.post(scrollRunnable);
                            // After another delay the key input is shown
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        // Runs 6850 ms after the previous step, about 14700 ms
                                        // after onCreate in total.
                                        Thread.sleep(6850);
                                        // Crack2DialogScope is built with the activity and used as
                                        // the Runnable, so inside it this is that object rather
                                        // than the activity.
                                        runOnUiThread(stepRunnable = new Crack2DialogScope(SelectionCrackActivity2.this) {
                                            @Override
                                            public void run() {
                                                // Show the fake process log and ask the user for the key
                                                showProgress("[Saving Chosen Packet]", true);
                                                // The fixed text ends with the BSSID from the
                                                // Intent.
                                                addLogLine("\n" +
                                                        "Trying Hashcar...\n" +
                                                        "\n" +
                                                        "\n" +
                                                        "\n" +
                                                        "Found 3 processes that could cause trouble.\n" +
                                                        "If airodump-ng. aireplay-ng or airturn-ng stops working. after.\n" +
                                                        " a short period of time ,you way want to kill (some of them).\n" +
                                                        "+PID     NAME \n" +
                                                        "19233   dhclient3\n" +
                                                        "24909   dhclient3\n" +
                                                        "24925   dhclient3\n" +
                                                        "\n\n BSSID : " + bssid);


                                                // A full-width row 65 dp high, with dpToPx
                                                // converting each size to pixels for the current
                                                // screen.
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(65));
                                                params.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
                                                // Kept in a field so the ok button's listener chain
                                                // and the TextWatcher can reach the same field.
                                                keyInput = new EditText(context);
                                                keyInput.setBackgroundColor(Color.WHITE);
                                                keyInput.setTextColor(Color.BLACK);
                                                keyInput.setHint(getString(R.string.edittext_keyenter));
                                                keyInput.setLayoutParams(params);
                                                keyInput.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
                                                // The input is added after the log text, so it
                                                // appears at the current bottom of the scroll
                                                // content.
                                                contentLayout.addView(keyInput);
                                                // Show the ok button
                                                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(85));
                                                // 25 dp margins on every side around an 85 dp high
                                                // button.
                                                params.setMargins(dpToPx(25), dpToPx(25), dpToPx(25), dpToPx(25));
                                                okButton = new Button(context);
                                                okButton.setText("ok");
                                                // 17 sp in whole pixels: 17 times scaledDensity, plus
                                                // 0.5 and truncated. At scaledDensity 3.0 that gives 51.
                                                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (17 * getResources().getDisplayMetrics().scaledDensity + 0.5f));
                                                okButton.setTextColor(Color.BLACK);
                                                Typeface custom_font = Typeface.createFromAsset(getAssets(), "caslonbold.ttf");
                                                okButton.setTypeface(custom_font);
                                                // Sets a drawable resource as the button background
                                                // in place of the default style.
                                                okButton.setBackgroundResource(R.drawable.hackito3);
                                                okButton.setLayoutParams(params);
                                                contentLayout.addView(okButton);

                                                // Hides the progress dialog so the user can reach
                                                // the new field and button.
                                                showProgress("", false);
                                                scrollRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                    }
                                                };
                                                scrollView.post(scrollRunnable);

                                                // A separate dialog from the progress dialog, shown
                                                // on top once the input and button have been added.
                                                keyDialog = new Dialog(context);
                                                keyDialog.setContentView(R.layout.customdialog1);
                                                keyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                TextView text = keyDialog.findViewById(R.id.textView4);
                                                // The dialog's text comes from a string resource.
                                                text.setText(getString(R.string.keyvord2));

                                                Button button = keyDialog.findViewById(R.id.button);
                                                // this here is the Crack2DialogScope instance, so
                                                // the listener is given that object and not the
                                                // activity.
                                                button.setOnClickListener(new Crack2DismissClickListener(this));

                                                // Same finishing check as elsewhere, and the dialog
                                                // is made non-cancelable so only its button closes
                                                // it.
                                                if (!isFinishing()) {
                                                    keyDialog.setCancelable(false);
                                                    keyDialog.show();
                                                }

                                                // Only afterTextChanged does any work; the other two
                                                // callbacks are required by the interface and left
                                                // empty.
                                                keyInput.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        // The comparison is exact and case-sensitive, so the
                                                        // keyboard hides only when the whole field reads
                                                        // bsroot.
                                                        if (s.toString().equals("bsroot")) {
                                                            View view = getCurrentFocus();
                                                            InputMethodManager imm = (InputMethodManager)
                                                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            // getCurrentFocus can return null, so a new View is
                                                            // used in its place to give the call a non-null
                                                            // view.
                                                            if (view == null) {
                                                                view = new View(SelectionCrackActivity2.this);
                                                            }
                                                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                                                        }
                                                    }
                                                });

                                                // Each click starts a new three-step chain of its
                                                // own.
                                                okButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        keyInput.getText().equals("bsroot");

                                                        // After ok is pressed, the remaining steps run at
                                                        // 1000 ms, then 1500 ms, then 1500 ms, so
                                                        // Crack2FinishRunnable runs about 4000 ms after the click.
                                                        new Thread() {
                                                            @Override
                                                            public void run() {
                                                                // As in the other threads, super.run adds nothing
                                                                // before the sleep.
                                                                super.run();
                                                                try {
                                                                    Thread.sleep(1000);
                                                                    // The first step after the click runs about 1000 ms
                                                                    // in.
                                                                    runOnUiThread(stepRunnable = new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            showProgress("Mode Managed Access Point..", true);
                                                                            addLogLine("\n" +
                                                                                    "Security Type: " + securityType + "Frekans: " + frequency + "\n");
                                                                            scrollRunnable = new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                                }
                                                                            };
                                                                            scrollView.post(scrollRunnable);

                                                                            new Thread() {
                                                                                @Override
                                                                                public void run() {
                                                                                    super.run();
                                                                                    try {
                                                                                        // The second step follows 1500 ms after the first.
                                                                                        Thread.sleep(1500);
                                                                                        runOnUiThread(stepRunnable = new Runnable() {
                                                                                            @Override
                                                                                            public void run() {

                                                                                                showProgress("Version Control", true);
                                                                                                // Another fixed text block, identical on every run.
                                                                                                addLogLine("\n" +
                                                                                                        "[0:10:00] attacking 'Infosec Test' via fragmentation attack\n" +
                                                                                                        "[0:09:54] attacking failed: uanble to generate keystream\n" +
                                                                                                        "[0:10:00] attempting fake authetication (1/5)... success!\n" +
                                                                                                        "S9.99 WİFİ Protected Setup Scan tool\n" +
                                                                                                        "----CHANNEL----\n" +
                                                                                                        "88\n" +
                                                                                                        "----WPS VERSİON----\n" +
                                                                                                        "20.0"
                                                                                                );
                                                                                                scrollRunnable = new Runnable() {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                                                                    }
                                                                                                };
                                                                                                scrollView.post(scrollRunnable);

                                                                                                // Crack2ActivityScope is built with the activity and
                                                                                                // started like a thread, so its run method and the
                                                                                                // final sleep happen off the main thread.
                                                                                                new Crack2ActivityScope(SelectionCrackActivity2.this) {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        super.run();
                                                                                                        try {
                                                                                                            // The last 1500 ms wait before Crack2FinishRunnable
                                                                                                            // is handed to the main thread.
                                                                                                            Thread.sleep(1500);
                                                                                                            // Here "this" is the enclosing Thread, not the
                                                                                                            // activity, and that is what Crack2FinishRunnable receives.
                                                                                                            runOnUiThread(new Crack2FinishRunnable(this));
                                                                                                        } catch (Exception e) {
                                                                                                            // Any exception, such as an interrupted sleep, is
                                                                                                            // only printed and the chain stops at this step; the
                                                                                                            // same holds for the catch blocks below.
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

    /**
     * Cancels pending work, releases the sound player, dismisses any open dialog and then finishes
     * the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stepRunnable != null) {
            // A fresh Handler is built just for this removeCallbacks call, and it only runs when a
            // step has been posted.
            new Handler().removeCallbacks(stepRunnable);
        }
        if (scrollRunnable != null) {
            // Removes only the latest scroll runnable still waiting in the ScrollView's queue.
            scrollView.removeCallbacks(scrollRunnable);
        }
        // The looping sound ends with the screen.
        player.release();

        // Each dialog is dismissed only if it was created and is showing, and is made cancelable
        // first, the reverse of how it was shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setCancelable(true);
            progressDialog.dismiss();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.setCancelable(true);
            infoDialog.dismiss();
        }

        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.setCancelable(true);
            passwordDialog.dismiss();
        }
        if (keyDialog != null && keyDialog.isShowing()) {
            keyDialog.setCancelable(true);
            keyDialog.dismiss();
        }
        // Calling finish during onDestroy is allowed, since the activity is already on its way
        // out.
        finish();
    }
    /**
     * Static, so it takes the activity to start from as an argument; it writes a log line through
     * the SafeDK logger and then starts the activity.
     */
    public static void startActivityLogged(Activity context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written before this check, so even a null intent is logged, but nothing
        // is started for it.
        if (intent == null) return;
        context.startActivity(intent);
    }

}
