/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification built by
 * GenerateNotification.
 */
package com.dorsarex.learntuluquickly;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationCompat.Builder mBuilder = GenerateNotification.getBaseNotificationCompatBuilder(this, remoteMessage);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0, so each new message replaces the notification shown before it and they do
        // not stack.
        mNotificationManager.notify(0, mBuilder.build());
    }
}
