/*
 * Robolectric tests for the application object and its helpers. They check that startup fills the
 * statics and instance, that the manifest launches the splash with its icon and name, and that the
 * category arrays line up. They also check that connectivity changes reach the listener.
 * setNetwork fakes the active network, and broadcastConnectivityChange sends the broadcast and
 * runs it, so they are called in that order.
 */
package com.dorsarex.learntuluquickly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsarex.learntuluquickly.model.database.DbUserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric builds the manifest's application class before each test, so this cast holds and
     * onCreate has already run.
     */
    private final AalterGyan app = (AalterGyan) RuntimeEnvironment.getApplication();

    @Test
    public void startRunsOnCreateToTheEnd() {
        assertSame(app, AalterGyan.getInstance());
        assertNotNull(AalterGyan.preferences);
        // Compared with the resource arrays, so the statics must hold the same entries in the same
        // order.
        assertArrayEquals(app.getResources().getStringArray(R.array.country_names), AalterGyan.listCountry);
        assertArrayEquals(app.getResources().getStringArray(R.array.state_names), AalterGyan.listState);
        assertEquals("Tulu", AalterGyan.listLanguage[0]);
        assertNotNull(AalterGyan.fontSegoe);
        DbUserProfile user = new DbUserProfile();
        app.setUser(user);
        // getUserProfile must return the very object passed to setUser.
        assertSame(user, AalterGyan.getInstance().getUserProfile());
    }

    @Test
    public void splashOpensAsLauncherWithIconAndName() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent comes from the merged manifest, so this checks that the launcher
        // filter sits on the splash.
        assertEquals(AGSplashActivity.class.getName(), launch.getComponent().getClassName());
        AGSplashActivity splash = Robolectric.buildActivity(AGSplashActivity.class, launch).setup().get();
        // The content frame holds the inflated layout as child 0; the icon must be its child 0 and
        // the name its child 1, so reordering the layout breaks this.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView icon = (ImageView) root.getChildAt(0);
        assertEquals(R.drawable.app_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.app_name), ((TextView) root.getChildAt(1)).getText().toString());
    }

    @Test
    public void categoryCatalogueLinesUpAndEveryIconDraws() {
        // All three catalogue arrays need 18 entries, so that index i means the same category in
        // each.
        assertEquals(18, AGUtility.titles.length);
        assertEquals(18, AGUtility.imageIDs.length);
        assertEquals(18, AGUtility.isCategoryAvailable.length);
        for (Integer id : AGUtility.imageIDs) {
            // Each id must name a drawable resource, not just any resource, and must load.
            assertEquals("drawable", app.getResources().getResourceTypeName(id));
            assertNotNull(app.getDrawable(id));
        }
    }

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        setNetwork(NetworkInfo.DetailedState.CONNECTED);
        assertTrue(AGUtility.isNetworkAvailable(app));
        setNetwork(NetworkInfo.DetailedState.CONNECTING);
        assertFalse(AGUtility.isNetworkAvailable(app));
        setNetwork(null);
        assertFalse(AGUtility.isNetworkAvailable(app));
    }

    @Test
    public void connectivityBroadcastTellsTheListener() {
        List<Boolean> heard = new ArrayList<>();
        // Every reported value is appended, so the list records the calls in order.
        app.setConnectivityListener(heard::add);
        setNetwork(NetworkInfo.DetailedState.CONNECTED);
        broadcastConnectivityChange();
        setNetwork(null);
        broadcastConnectivityChange();
        assertEquals(List.of(true, false), heard);

        app.setConnectivityListener(null);
        broadcastConnectivityChange();
        // With the listener cleared, the receiver skips the call and the list stays at two.
        assertEquals(2, heard.size());
    }

    private void setNetwork(NetworkInfo.DetailedState state) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The last argument is the connected flag, true only for CONNECTED. CONNECTING is
        // available but not connected, and isNetworkAvailable must reject it; null leaves no
        // active network.
        shadowOf(manager).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED));
    }

    private void broadcastConnectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, and idling it runs onReceive before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
