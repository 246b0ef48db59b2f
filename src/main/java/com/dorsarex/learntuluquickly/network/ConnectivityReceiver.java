/*
 * Forwards each connectivity broadcast to one process-wide listener as a single boolean. The value
 * is worked out fresh by AGUtility.isNetworkAvailable and is not read from the intent.
 */
package com.dorsarex.learntuluquickly.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorsarex.learntuluquickly.AGUtility;

/**
 * Registered in the manifest for connectivity changes; tells the listener set through
 * AalterGyan.setConnectivityListener whether the network is available.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static so that receiver instances the manifest creates for each broadcast can reach it; null
     * silences the receiver.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(AGUtility.isNetworkAvailable(context));
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
