// Stand-in for the Google Mobile Ads SDK, which can't be had here: an anchored banner keeps the width
// it is given and is 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int widthDp;
    /**
     * The height is fixed here, while the real adaptive banner's height depends on the device.
     */
    final int heightDp = 50;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
