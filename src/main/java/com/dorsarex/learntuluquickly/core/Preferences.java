/*
 * Opens the default SharedPreferences once, at construction, and keeps it for the object's
 * lifetime.
 */
package com.dorsarex.learntuluquickly.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class Preferences {

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // Only the context's package decides which store this is, so every instance sees the same
        // values.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
