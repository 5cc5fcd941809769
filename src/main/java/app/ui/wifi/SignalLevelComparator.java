/*
 * Orders Wi-Fi scan results by signal level, strongest first, through one shared stateless
 * instance.
 */
package app.ui.wifi;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public final class SignalLevelComparator implements Comparator<ScanResult> {
    public static final SignalLevelComparator INSTANCE = new SignalLevelComparator();

    @Override final public int compare(ScanResult result1, ScanResult result2) {
        int m = result1.level;
        int n = result2.level;
        // Reversed order: level -40 against -70 returns -1, so the stronger signal sorts first.
        return m > n ? -1 : m == n ? 0 : 1;
    }
}
