/*
 * Implements the application setup callback with no work: the constructor ignores its arguments
 * and onReady is empty.
 */
package app.ui;

import com.torsatra.wifipassword.wifihackerprank.MyApplication;

public class NoOpSetupCallback implements MyApplication.AppSetupCallback {
    public NoOpSetupCallback(MyApplication.AppSetupArgs args) {}

    @Override 
    public void onReady() {}
}
