/*
 * Provides one shared, stateless completion listener for Google Mobile Ads initialization; its
 * callback is empty, so the status is ignored.
 */
package app.ui.wifi;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override final public void onInitializationComplete(InitializationStatus initStatus) {
    }
}
