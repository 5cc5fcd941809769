/*
 * Plays each of the three crack screens end to end, as a user would. crack opens a screen with the
 * extras the network list sends for Home. playUntilPassword waits for the keyword dialog, checks
 * that the keyboard hides only on the exact keyword, presses OK, waits for the final dialog and
 * closes it. shownCode then checks the generated code and its saved copy, and
 * copyOpensConnectScreen checks the clipboard, the toast and the connect screen's extras. The
 * tests differ in keyword, field names, the ad SDK given fill, and whether the screen plays a
 * looping sound.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySelectionCrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.torsatra.wifipassword.wifihackerprank.App;
import com.torsatra.wifipassword.wifihackerprank.R;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/**
 * Each crack sequence, from the network picked in the list to the connect screen. The sequences'
 * worker threads sleep for real, about 19 s a sequence.
 */
@RunWith(RobolectricTestRunner.class)
public class CrackSequenceTest {

    @After
    public void noFill() {
        App.noFill();
    }

    /** The sequence screen as the network list opens it for the network "Home". */
    private static <T extends Activity> T crack(Class<T> screen) {
        // The same five extras the list screen sends, with again set to true.
        return App.start(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("GetSearchvifiName", "Home")
                .putExtra("GetSearchBss", "00:00:00:00:00:01")
                .putExtra("GetSearchFrekeans", "2412")
                .putExtra("GetSearchSignal", "[WPA2-PSK]")
                .putExtra("again", true));
    }

    /**
     * Plays a sequence as a user would, up to the password dialog: closes the keyword dialog, types
     * the keyword, presses OK, and watches the ad that the final dialog offers. Returns the code shown.
     */
    private static String playUntilPassword(Activity activity, String keyword, Supplier<EditText> input, Supplier<Button> ok,
                                            Supplier<Dialog> keywordDialog, Supplier<Dialog> finalDialog, Supplier<Dialog> passwordDialog) {
        assertTrue(App.describe(activity).contains("SSDI : Home"));
        // waitFor polls, because the dialog comes from worker threads that sleep in real time
        // rather than from the looper.
        App.waitFor("the keyword dialog", () -> keywordDialog.get() != null && keywordDialog.get().isShowing());
        // The BSSID line is checked only once the keyword dialog shows.
        assertTrue(App.describe(activity).contains(" BSSID : 00:00:00:00:00:01"));
        // R.id.button closes the keyword dialog.
        keywordDialog.get().findViewById(R.id.button).performClick();
        assertFalse(keywordDialog.get().isShowing());

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(input.get(), 0);
        // The keyword plus one letter must leave the keyboard up, so a near match is not enough.
        input.get().setText(keyword + "x");
        assertTrue("only the keyword hides the keyboard", shadowOf(keyboard).isSoftInputVisible());
        input.get().setText(keyword);
        // Exactly the keyword hides the soft keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        ok.get().performClick();
        App.waitFor("the final dialog", () -> finalDialog.get() != null && finalDialog.get().isShowing());
        // Security and frequency run together with no separator, as the screen's text shows them.
        assertTrue(App.describe(activity).contains("Security Type: [WPA2-PSK]Frekans: 2412"));
        assertEquals(activity.getString(R.string.passfound), ((TextView) finalDialog.get().findViewById(R.id.textView4)).getText().toString());
        finalDialog.get().findViewById(R.id.button).performClick();
        // Closing the final dialog leads on to the password dialog; idle lets that run.
        App.idle();
        assertFalse(finalDialog.get().isShowing());
        return shownCode(activity, passwordDialog.get());
    }

    /** The code in the password dialog, checked for its form and for being saved under the BSSID. */
    private static String shownCode(Activity activity, Dialog passwordDialog) {
        assertTrue(passwordDialog.isShowing());
        String code = ((TextView) passwordDialog.findViewById(R.id.textview3)).getText().toString();
        // Six pairs of a digit from 0 to 8 and a capital letter, 12 characters; for example
        // 3K0A8Z1B5C7D.
        assertTrue(code, code.matches("([0-8][A-Z]){6}"));
        // Saved in private preferences with the BSSID as the key, so the stored value must equal
        // the shown code.
        assertEquals(code, activity.getSharedPreferences("valvesoftvifihackerprank", Context.MODE_PRIVATE).getString("00:00:00:00:00:01", null));
        return code;
    }

    /** Copy: the code goes to the clipboard and the connect screen opens for the network. Back then leads to the mode screen. */
    private static void copyOpensConnectScreen(Activity activity, Dialog passwordDialog, String code) {
        passwordDialog.findViewById(R.id.button1).performClick();
        assertFalse(passwordDialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds exactly the code.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.toast_passscopy), ShadowToast.getTextOfLatestToast());

        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(".ActivityWifiConnect.WificonnectActivity", connect.getComponent().getShortClassName());
        assertEquals("Home", connect.getStringExtra("netvorkname"));
        assertEquals("00:00:00:00:00:01", connect.getStringExtra("bss\u0131id"));
        assertEquals("2412", connect.getStringExtra("frecans"));
        assertEquals("[WPA2-PSK]", connect.getStringExtra("signal"));
        // Copy finishes the sequence screen.
        assertTrue(activity.isFinishing());

        // Back on the finishing screen still leads to the mode screen.
        activity.onBackPressed();
        assertEquals(".ActivityCrack.CrackActivity", App.nextScreen(activity));
    }

    @Test
    public void sequenceOneEndsInPasswordThatCloseOnlyClosesAndCopyTakesToConnect() {
        SelectionCrackActivity1 activity = crack(SelectionCrackActivity1.class);
        String code = playUntilPassword(activity, "root", () -> activity.passwordInput, () -> activity.okButton,
                () -> activity.keywordDialog, () -> activity.infoDialog, () -> activity.passDialog);

        // button2 closes without copying: nothing starts and the screen stays.
        activity.passDialog.findViewById(R.id.button2).performClick();
        assertFalse(activity.passDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // showPassDialog reopens the dialog, and shownCode checks it and its saved copy again
        // before copying.
        activity.showPassDialog();
        copyOpensConnectScreen(activity, activity.passDialog, shownCode(activity, activity.passDialog));
    }

    @Test
    public void sequenceTwoLoopsItsSoundAndShowsLoadedMaxAdOnCopy() {
        AppLovinSdk.fill = true;
        SelectionCrackActivity2 activity = crack(SelectionCrackActivity2.class);
        assertTrue(activity.player.isPlaying());
        assertTrue(activity.player.isLooping());
        String code = playUntilPassword(activity, "bsroot", () -> activity.keyInput, () -> activity.okButton,
                () -> activity.keyDialog, () -> activity.infoDialog, () -> activity.passwordDialog);

        // The MAX listener sets adShown once its ad has loaded.
        assertTrue(activity.adShown);
        copyOpensConnectScreen(activity, activity.passwordDialog, code);
        // Copy shows the loaded MAX ad, after which it is no longer ready.
        assertFalse("the MAX ad was shown", activity.interstitialAd.isReady());
        // The sound keeps playing through copy; only closing the screen ends it.
        assertTrue(activity.player.isPlaying());
        App.close(activity);
        // END is the player's state after release, so closing the screen released it.
        assertEquals("the sound ends with the screen", ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
    }

    @Test
    public void sequenceThreeLoopsItsSoundAndShowsPasswordAfterCompletedAd() {
        // With Unity fill the ad completes, and this sequence's password dialog follows it.
        UnityAds.fill = true;
        SelectionCrackActivity3 activity = crack(SelectionCrackActivity3.class);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        // In sequence 3 the password dialog is the field keyDialog, and keywordDialog is the first
        // dialog.
        String code = playUntilPassword(activity, "multi", () -> activity.keyInput, () -> activity.okButton,
                () -> activity.keywordDialog, () -> activity.infoDialog, () -> activity.keyDialog);

        copyOpensConnectScreen(activity, activity.keyDialog, code);
        assertTrue(activity.mediaPlayer.isPlaying());
        App.close(activity);
        assertEquals("the sound ends with the screen", ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
