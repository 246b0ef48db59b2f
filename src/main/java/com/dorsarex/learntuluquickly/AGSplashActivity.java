/*
 * Shows only the activity_splash layout; it starts nothing, reads no intent extras and keeps no
 * state, so a notification tap just shows it again.
 */
package com.dorsarex.learntuluquickly;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen, also opened by a tapped push notification: the app icon and name.
 */
public class AGSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
