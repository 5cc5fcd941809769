/*
 * Starts activities through Robolectric controllers and keeps each controller in a map keyed by
 * its activity, so close can later tear down that same screen. Between screens, follow and
 * nextScreen take the intent an activity started; either call consumes it, so only one of them can
 * see a given start. The main looper moves only through idle, idleFor and waitFor, and start and
 * close both end with idle, so work posted during a lifecycle step has run before the test goes
 * on. describe walks the view tree to print what a user can read.
 */
package com.torsatra.wifipassword.wifihackerprank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;
import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** Runs the app in Robolectric the way a user reaches each screen: from the launcher, then screen by screen. */
public final class App {

    /**
     * close finds the controller here, so it needs an activity that start returned and that was
     * not closed yet; otherwise remove gives null.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> screens = new WeakHashMap<>();

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves within the app's own package; a manifest with no launcher activity leaves
        // launcher null.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // An explicit class name is needed because start loads the class from the intent's
        // component.
        return start(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        // Robolectric's media player needs to know a source before MediaPlayer.create returns a player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            // An intent without a component fails here, which is why follow and launch pass only
            // explicit intents.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the returned activity
            // is on screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            T activity = (T) controller.get();
            screens.put(activity, controller);
            // Runs what the screen posted during setup, such as the ad SDK answers, which always
            // come later on the main looper rather than during the call.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses, stops and destroys a screen, as the system does once it has gone. */
    public static void close(Activity activity) {
        // Goes from resumed to destroyed in lifecycle order.
        screens.remove(activity).pause().stop().destroy();
        idle();
    }

    /** Starts the app and opens the menu that the launcher leads to. */
    public static MenuActivity menu() {
        // The launcher screen is the splash, and the menu is what it starts; if it starts anything
        // else, the return throws ClassCastException.
        return follow(launch());
    }

    /** Opens a screen as another screen of the app would. */
    public static <T extends Activity> T start(Class<T> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The device's Wi-Fi, which Robolectric lets a test switch and fill with scan results. */
    public static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** Turns every stand-in ad SDK back to "no fill", as it is outside tests. */
    public static void noFill() {
        MobileAds.fill = false;
        AppLovinSdk.fill = false;
        UnityAds.fill = false;
    }

    /** Opens the screen that the activity started last. */
    public static <T extends Activity> T follow(Activity from) {
        // Consumes the started intent, so a later call on the same activity doesn't return it
        // again.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        return start(next);
    }

    /** The class name of the screen that the activity started last, or null. */
    public static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The short name drops the app's package prefix, giving for example
        // ".ActivityAllVifiList.AllVifiListActivity".
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName();
    }

    public static void idle() {
        // Runs every task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the clock forward and runs each task that falls due within that time, e.g. a
        // connect delay inside idleFor(4600).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's worker threads run, handing what they post to the main looper, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited 30 s for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The texts that a user sees on the screen, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are printed; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
