/*
 * Runs a timed, scripted terminal-style sequence for one Wi-Fi network whose name, BSSID,
 * frequency and security type arrive as intent extras. onCreate starts looping sound and two ad
 * SDKs, then chains background threads that sleep and hand each next stage to the UI thread.
 * There, showProgress updates a blocking progress dialog and addTerminalLine appends text that a
 * posted scroll task brings into view. The third stage adds an input field and an OK button, and
 * pressing OK runs two more timed stages ending in Crack3FinishRunnable. stageTask and scrollTask
 * keep the last posted runnables so onDestroy can remove them and close open dialogs and the
 * player.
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

import app.selection.listeners.Crack3FinishRunnable;
import app.selection.listeners.Crack3CopyPasswordClickListener;
import app.selection.listeners.Crack3DismissClickListener;
import app.selection.listeners.Crack3DismissOnlyClickListener;
import app.selection.listeners.Selection3AdListener;

import java.util.Random;

public class SelectionCrackActivity3 extends Activity {
	
	/**
	 * Holds the activity itself so anonymous inner classes can pass a Context without qualifying
	 * this.
	 */
	public Context context = this;
	
	// Fields
	public Intent intent;
	/**
	 * Each of these dialogs is dismissed in onDestroy, but only when it is non-null and still
	 * showing.
	 */
	public Dialog keywordDialog, infoDialog, keyDialog;
	public ProgressDialog progressDialog;
	public LinearLayout contentLayout;
	public EditText keyInput;
	public Button okButton;
	public ScrollView scrollView;
	public SharedPreferences prefs;
	/**
	 * Filled from intent extras in onCreate; a missing extra leaves null, which string
	 * concatenation prints as "null" in the terminal text.
	 */
	public String ssidName, bssid, frequency, securityType;
	/**
	 * Every stage overwrites these with its newest runnable, so only the latest pair is known to
	 * onDestroy.
	 */
	public Runnable stageTask = null, scrollTask = null;
	public String unityGameId = "YOUR_UNITY_GAME_ID";
	public String unityPlacementId = "Interstitial_Android";
	public MediaPlayer mediaPlayer;
	/**
	 * Stays null until the ad SDK reports initialization, so nothing may assume it exists right
	 * after onCreate.
	 */
	public MaxInterstitialAd interstitialAd;
	public boolean adShown = false; 

	public void showGeneratedKeyDialog() {
		keyDialog = new Dialog(context);
		keyDialog.setContentView(R.layout.customdialog3);
		// The window is transparent, so only the custom layout's own background is drawn.
		keyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		Button copyButton = keyDialog.findViewById(R.id.button1);
		Button closeButton = keyDialog.findViewById(R.id.button2);
		TextView keyTextView = keyDialog.findViewById(R.id.textview3);
		
		// The key pairs a digit with an uppercase letter from this alphabet at each step.
		final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		StringBuilder password = new StringBuilder();
		Random random = new Random();

		int passwordLength = 6;
		for (int i = 0; i < passwordLength; i++) {
			// nextInt(9) returns 0 through 8, so a digit of 9 never appears.
			int digit = random.nextInt(9);
			char letter = CHARACTERS.charAt(random.nextInt(CHARACTERS.length()));
			// Six steps of two characters give a 12-character key; for example, draws of 3/K, 7/B,
			// 0/Q, 5/Z, 1/A, 8/M yield "3K7B0Q5Z1A8M".
			password.append(digit).append(letter);
		}

		String keyString = password.toString();
		
		// The key is stored under the BSSID in the private preference file opened in onCreate; a
		// later call for the same BSSID replaces the earlier key.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(bssid, keyString);
		// commit writes synchronously on the UI thread and returns only after the write finishes.
		editor.commit();
		
		keyTextView.setText(keyString);
		
		closeButton.setOnClickListener(new Crack3DismissOnlyClickListener(this));
		copyButton.setOnClickListener(new Crack3CopyPasswordClickListener(this, keyTextView)); 
		
		// Showing a dialog on an activity that is finishing can fail because its window is going
		// away, so the dialog is shown only while the activity is alive.
		if (!isFinishing()) {
			keyDialog.setCancelable(false);
			keyDialog.show();
		}
	}

	/**
	 * Converts density-independent pixels to pixels, rounding half up; for example, 65 dp at
	 * density 2.0 gives 130.5, which truncates to 130.
	 */
	public int dpToPx(float dp) {
		float density = getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}

	/**
	 * While shown, the dialog cannot be cancelled, which keeps the user on the scripted stage;
	 * hiding restores cancelability before dismissing. Both branches do nothing once the activity
	 * is finishing.
	 */
	public void showProgress(String message, boolean show) {
		if (!isFinishing()) {
			if (show) {
				progressDialog.setTitle(getString(R.string.progres_vaitpasshack));
				progressDialog.setMessage(message);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} else {
				progressDialog.setCancelable(true);
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Loads the font from assets again on every call and appends one white 20sp line to the scroll
	 * content, so repeated lines stack in call order.
	 */
	public void addTerminalLine(String text) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), "chelaone.ttf");
		
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setTextSize(20f);
		textView.setTypeface(typeface);
		textView.setTextColor(Color.parseColor("#FFFFFF"));
		contentLayout.addView(textView);
	}

	// Lifecycle Methods
	@Override
	public void onBackPressed() {
		// The superclass call finishes this screen; the helper below then opens CrackActivity.
		super.onBackPressed();
		startActivity(this, new Intent(this, CrackActivity.class));
		finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectioncrackactivity3);
		// The same preference file receives the generated key in showGeneratedKeyDialog, so prefs
		// must be set here before that dialog can be used.
		prefs = getApplicationContext().getSharedPreferences("valvesoftvifihackerprank", Context.MODE_PRIVATE);


		
		intent = getIntent();
		ssidName = intent.getStringExtra("GetSearchvifiName");
		bssid = intent.getStringExtra("GetSearchBss");
		frequency = intent.getStringExtra("GetSearchFrekeans");
		securityType = intent.getStringExtra("GetSearchSignal");
		// showProgress calls methods on this object without a null check, so it must exist before
		// the first showProgress call below.
		progressDialog = new ProgressDialog(context);
		
		scrollView = findViewById(R.id.scroolview);
		contentLayout = findViewById(R.id.linealyoutINscrol);
		
		// Load success and every failure callback are empty, so ad problems never affect the
		// scripted sequence.
		UnityAds.initialize(context, unityGameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                // Initialization complete, now load an interstitial ad
                UnityAds.load(unityPlacementId, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    }
                });
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            }
        });
		
		AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
		// The interstitial is created and loaded only inside the initialization callback, after
		// the SDK is ready.
		AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {

			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

				interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", SelectionCrackActivity3.this );
				interstitialAd.setListener( new Selection3AdListener(SelectionCrackActivity3.this));

				interstitialAd.loadAd();

			}
		} );
		
		// Played at a quarter of full volume on both channels and looped until onDestroy releases
		// it.
		mediaPlayer = MediaPlayer.create(this, R.raw.pranksignavsound);
		mediaPlayer.start();
		float volumeLevel = 0.25f;
        mediaPlayer.setVolume(volumeLevel, volumeLevel);
		mediaPlayer.setLooping(true);
		
		showProgress("Ulti-Titan Hacker Mode", true);
		addTerminalLine("SSDI : " + ssidName);
		
		// Posting delays the scroll until the queued layout pass, so the view just appended is
		// measured before the scroll to the bottom.
		scrollView.post(scrollTask = new Runnable() {
			@Override
			public void run() {
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		});
		
		// The sleep runs off the UI thread so the screen stays responsive; the next stage starts
		// about 7.85 seconds after onCreate.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Thread.sleep(7850);
					// Views may only be changed on the UI thread, so each stage is handed over
					// with runOnUiThread and recorded in stageTask.
					runOnUiThread(stageTask = new Runnable() {
						@Override
						public void run() {
							showProgress("--Force Attack Binary Craked--", true);
							addTerminalLine("\n-a <mode>    : force attack mode (1/web , 2/WPA-PSK)\n-e <essid>   : targed selection: network identifer  \n-b <bssid>   : targed selection: access point's MAC \n----------------------------------------------------\n----------------------------------------------------\n----------------------------------------------------\n-p <npcpu>   : # of cpu to use  (default: all CPUs) \n-c <macs>    : merge the given APs to a virtual one \n-l < file>    : write ket to file                    \n                                                    \nStatic WEB cracking option                          \n                                                    \n");
							scrollView.post(scrollTask = new Runnable() {
								@Override
								public void run() {
									scrollView.fullScroll(View.FOCUS_DOWN);
								}
							});
							
							// A further 6.85 seconds later, the input stage begins, about 14.7
							// seconds after onCreate.
							new Thread() {
								@Override
								public void run() {
									super.run();
									try {
										Thread.sleep(6850);
										// Inside this object's run, this refers to the
										// Crack3DialogScope instance, which is what the dismiss
										// listener below receives.
										runOnUiThread(stageTask = new Crack3DialogScope(SelectionCrackActivity3.this) {
											@Override
											public void run() {
												showProgress("--Search alpha-numeric characters--", true);
												addTerminalLine(new StringBuilder()
												.append("\nTrying Hashcar...\n\n\n\nFound 3 processes that could cause trouble.\nIf airodump-ng. aireplay-ng or airturn-ng stops working. after.\n a short period of time ,you way want to kill (some of them).\n+AB GH KL FG KJ BN MK 12\nDF T6 G4 V7 77 BN MK 12\nKL FT KL HH KJ 67 4E 12\nTT VV KL FG KJ BN 5R 12\n-----------------------\n-------------------------\n---------------------------\n-----------------------------\n\n\n BSSID : ")
												.append(bssid)
												.toString());
												
												// The input field is full width, 65 dp tall, with 10
												// dp margins on every side, each converted through
												// dpToPx.
												LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(65));
												params.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
												keyInput = new EditText(context);
												keyInput.setBackgroundColor(Color.parseColor("#ffffff"));
												keyInput.setTextColor(Color.parseColor("#000000"));
												keyInput.setHint(getString(R.string.edittext_keyenter));
												keyInput.setLayoutParams(params);
												keyInput.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
												contentLayout.addView(keyInput);
												
												LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(85));
												buttonParams.setMargins(dpToPx(25), dpToPx(25), dpToPx(25), dpToPx(25));
												okButton = new Button(context);
												okButton.setText("ok");
												// Converts 17 scaled pixels to raw pixels; for
												// example, a scaled density of 3.0 gives 51.5, which
												// is cast to 51.
												okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (17 * getResources().getDisplayMetrics().scaledDensity + 0.5f));
												okButton.setTextColor(Color.parseColor("#000000"));
												okButton.setTypeface(Typeface.createFromAsset(getAssets(), "caslonbold.ttf"));
												okButton.setBackgroundResource(R.drawable.hackito1);
												okButton.setLayoutParams(buttonParams);
												contentLayout.addView(okButton);
												
												// The progress dialog is hidden here so the user can
												// reach the new field and button.
												showProgress("", false);
												
												scrollView.post(scrollTask = new Runnable() {
													@Override
													public void run() {
														scrollView.fullScroll(View.FOCUS_DOWN);
													}
												});
												
												// Shown on top of the terminal with a fixed text
												// from resources; it cannot be cancelled by tapping
												// outside, so the user must press its button.
												keywordDialog = new Dialog(context);
												keywordDialog.setContentView(R.layout.customdialog1);
												keywordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
												TextView dialogInfoText = keywordDialog.findViewById(R.id.textView4);
												Button dialogOkButton = keywordDialog.findViewById(R.id.button);
												dialogInfoText.setText(getString(R.string.keyvord3));
												dialogOkButton.setOnClickListener(new Crack3DismissClickListener(this));
												if (!isFinishing()) {
													keywordDialog.setCancelable(false);
													keywordDialog.show();
												}
												
												keyInput.addTextChangedListener(new TextWatcher() {
													@Override
													public void afterTextChanged(Editable input) {
														// The match is exact and case-sensitive; any other
														// text, including "multi" with extra spaces, leaves
														// the keyboard open.
														if (input.toString().equals("multi")) {
															InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
															View view = getCurrentFocus();
															// Without a focused view, a new unattached View is
															// used so the hide call still has an object to read
															// a window token from.
															if (view == null) {
																view = new View(SelectionCrackActivity3.this);
															}
															imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
														}
													}
													
													@Override
													public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
													}
													
													@Override
													public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
													}
												});
												
												// Every press starts a fresh chain of delayed
												// stages, so repeated presses queue repeated
												// terminal output.
												okButton.setOnClickListener( new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														if (keyInput.getText().equals("bsroot")) {
														}
														new Thread() {
															@Override
															public void run() {
																super.run();
																try {
																	Thread.sleep(1000);
																	runOnUiThread(stageTask = new Runnable() {
																		@Override
																		public void run() {
																			showProgress("Total DNS Packet Access..", true);
																			// No separator sits between the security type and
																			// the next label, so the values "WPA2" and "2412"
																			// print as "WPA2Frekans: 2412".
																			addTerminalLine(new StringBuilder()
																					.append("\nSecurity Type: ")
																					.append(securityType)
																					.append("Frekans: ")
																					.append(frequency)
																					.append("\n")
																					.toString());
																			scrollView.post(scrollTask = new Runnable() {
																				@Override
																				public void run() {
																					scrollView.fullScroll(View.FOCUS_DOWN);
																				}
																			});

																			// Starts 1.5 seconds after the previous stage, about
																			// 2.5 seconds after the OK press.
																			new Thread() {
																				@Override
																				public void run() {
																					super.run();
																					try {
																						Thread.sleep(1500);
																						runOnUiThread(stageTask=new Runnable() {
																							@Override
																							public void run() {
																								showProgress("Version Control", true);
																								addTerminalLine("\n[0:10:00] attacking 'Infosec Test' via fragmentation attack\n[0:09:54] attacking failed: uanble to generate keystream\n[0:10:00] attempting fake authetication (1/5)... success!\nS9.99 WİFİ Protected Setup Scan tool\n----CHANNEL----\n102\n----WPS VERSİON----\n45.0");
																								scrollView.post(scrollTask = new Runnable() {
																									@Override
																									public void run() {
																										scrollView.fullScroll(View.FOCUS_DOWN);
																									}
																								});

																								// Inside this object, this is the
																								// Crack3ActivityScope instance, and that instance is
																								// passed to Crack3FinishRunnable roughly 4 seconds
																								// after the OK press.
																								new Crack3ActivityScope(SelectionCrackActivity3.this) {
																									@Override
																									public void run() {
																										super.run();
																										try {
																											Thread.sleep(1500);
																											runOnUiThread(new Crack3FinishRunnable(this));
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
		// A runnable can only be removed while it is still queued; one that has already run is
		// unaffected.
		if (stageTask != null) {
			new Handler().removeCallbacks(stageTask);
		}
		if (scrollTask != null) {
			scrollView.removeCallbacks(scrollTask);
		}
		// The looping sound ends with the screen.
		mediaPlayer.release();
		// Dialogs still attached when the activity is destroyed would leak its window, so each one
		// that is showing is made cancelable and dismissed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setCancelable(true);
			progressDialog.dismiss();
		}
		if (infoDialog != null && infoDialog.isShowing()) {
			infoDialog.setCancelable(true);
			infoDialog.dismiss();
		}
		if (keyDialog != null && keyDialog.isShowing()) {
			keyDialog.setCancelable(true);
			keyDialog.dismiss();
		}
		if (keywordDialog != null && keywordDialog.isShowing()) {
			keywordDialog.setCancelable(true);
			keywordDialog.dismiss();
		}

		finish();
	}
/**
 * Logs the call, ignores a null intent, and otherwise starts it from the given activity.
 */
public static void startActivity(Activity activity, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) return;
		activity.startActivity(intent);
	}
}
