/*
 * Forwards straight to MenuActivity without setting a layout of its own, then ends, leaving the
 * menu as the screen in front.
 */
package com.torsatra.wifipassword.wifihackerprank.ActivitySplash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;

/**
 * The launcher: opens MenuActivity and ends itself.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashActivity.this, MenuActivity.class));
        // Ends this screen right after starting the menu, so it does not stay beneath it.
        finish();
    }
}
