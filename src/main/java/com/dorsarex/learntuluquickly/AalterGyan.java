/*
 * Application subclass that sets up process-wide state at startup: crash reporting, preferences,
 * the country, state and language string arrays from resources, a font from assets, and Firebase
 * database and auth handles. It publishes itself through a static instance set in onCreate and
 * keeps the user profile and connectivity listener in static fields. attachBaseContext installs
 * MultiDex before onCreate runs.
 */
package com.dorsarex.learntuluquickly;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.view.View;

import com.dorsarex.learntuluquickly.core.Preferences;
import com.dorsarex.learntuluquickly.model.database.DbUserProfile;
import com.dorsarex.learntuluquickly.network.ConnectivityReceiver;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * Crash reports go by mail to the contact address, and the user sees a toast; the notification and
 * dialog titles reuse the crash_title string.
 */
@ReportsCrashes(formKey = "",
mailTo = AGUtility.EMAIL,
mode = ReportingInteractionMode.TOAST,
resToastText = R.string.crash_toast_text,
resNotifTitle = R.string.crash_title,
resNotifText = R.string.crash_title,
resDialogTitle = R.string.crash_title)
public class AalterGyan extends Application {

    /**
     * Null until onCreate runs.
     */
    private static AalterGyan mInstance;

    private static DbUserProfile user;

    public static Typeface fontSegoe;

    /**
     * Static fields like this one stay null until onCreate assigns them.
     */
    public static Preferences preferences;
    public static String[] listCountry;
    public static String[] listState;
    public static String[] listLanguage;
    public static String[] listLanguageStateWise;
    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }

    private FirebaseAuth mAuth;
    private FirebaseUser currentUser;
    private DatabaseReference mDatabase;

    public void fav_click(View view){

    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised first so that a crash in the remaining setup steps is still reported.
        ACRA.init(this);
        mInstance = this;
        preferences = new Preferences(getApplicationContext());
        listCountry = getResources().getStringArray(R.array.country_names);
        listState = getResources().getStringArray(R.array.state_names);
        listLanguage = getResources().getStringArray(R.array.language_names);
        // The asset file name comes from a string resource, not a literal.
        fontSegoe=Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_segoe_print));
        mDatabase = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();
        // Read once at startup; FirebaseAuth returns null here when nobody is signed in.
        currentUser = mAuth.getCurrentUser();
    }



    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized AalterGyan getInstance() {
        return mInstance;
    }

    /**
     * Null until setUser has been called.
     */
    public DbUserProfile getUserProfile() {
        return user;
    }
    /**
     * Writes a static field, so every instance and caller shares one profile read back by
     * getUserProfile.
     */
    public void setUser(DbUserProfile user) {
        AalterGyan.user = user;
    }

    /**
     * Stored in a static field on ConnectivityReceiver, so each call replaces the previous
     * listener.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }
}
