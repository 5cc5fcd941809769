// Stand-in for the AppLovin SDK's internal logger, which can't be had here.
package com.applovin.impl.sdk;

import android.util.Log;

public class w {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
