/*
 * Holds the ad app id as one shared constant.
 */
package app.wifi.ui.list.common;

public final class AdUnitIds {
    /** The app id that MobileAds.initialize is given. */
    public static final String APP_ID = "YOUR_ADMOB_APP_ID";
}
