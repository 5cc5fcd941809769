/*
 * Shows the infoactivity layout and, on Back, returns to MenuActivity.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivityInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

/**
 * Tells what the app is. MenuActivity finishes when it opens this screen, so Back opens it again.
 */
public class InfoActivity extends Activity {

    @Override
    public void onBackPressed() {
        // super.onBackPressed() ends this screen by default. MenuActivity is then started
        // explicitly, because it is no longer below this one on the back stack.
        super.onBackPressed();
        startActivity(new Intent(InfoActivity.this, MenuActivity.class));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infoactivity);
    }
}
