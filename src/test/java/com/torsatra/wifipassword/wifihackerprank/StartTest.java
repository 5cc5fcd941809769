/*
 * Checks that the launcher screen finishes itself and starts the menu, whose three buttons read
 * Crack, Info and Rate, and prints that menu's visible texts.
 */
package com.torsatra.wifipassword.wifihackerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher opens the menu. Run alone, it prints the screen a user sees. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMenu() {
        Activity splash = App.launch();
        assertTrue(splash.isFinishing());
        // follow opens the screen the finished splash started, so the menu goes through a full
        // start.
        MenuActivity menu = App.follow(splash);
        System.out.print(App.describe(menu));
        assertEquals("Crack", menu.crackButton.getText().toString());
        assertEquals("Info", menu.infoButton.getText().toString());
        assertEquals("Rate", menu.rateButton.getText().toString());
    }
}
