// Stand-in for the Google Mobile Ads SDK, which can't be had here. It reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Off: every load answers "no fill". Only a test sets it, to make loads succeed. */
    public static boolean fill = false;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    public static void initialize(Context context, String appId) {
    }

    /** Every answer of this stand-in comes later on the main looper, as the real SDK's do. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
