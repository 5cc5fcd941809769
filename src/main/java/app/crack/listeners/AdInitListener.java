/*
 * Supplies one shared, stateless callback for ad SDK initialization. The completion status it
 * receives is ignored, so nothing waits on it.
 */
package app.crack.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
