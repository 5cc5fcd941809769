package app.ui.wifi;

import com.torsatra.wifipassword.wifihackerprank.ActivityAllVifiList.AllVifiListActivity;

import app.client.main.ui.listeners.WifiScanListeners;

/**
 * Keeps only a reference to the activity and overrides no callbacks here.
 */
public final class WifiScanCallback implements WifiScanListeners.WifiScanListener {
   public final AllVifiListActivity activity;

    public WifiScanCallback(AllVifiListActivity activity) {
        this.activity = activity;
    }
}
