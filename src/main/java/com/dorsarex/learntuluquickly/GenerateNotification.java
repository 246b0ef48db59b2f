/*
 * Builds the notification for a push message from the message, title and bigPictureUrl keys of its
 * data payload. Tapping it opens the splash activity. A valid picture url selects big-picture
 * style, and any other value selects big-text style.
 */
package com.dorsarex.learntuluquickly;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

class GenerateNotification {

    static NotificationCompat.Builder getBaseNotificationCompatBuilder(Context context, RemoteMessage remoteMessage) {
        // Map.get yields null when a key is missing from the payload.
        String message = remoteMessage.getData().get("message");
        String title = remoteMessage.getData().get("title");
        String bigPictureUrl = remoteMessage.getData().get("bigPictureUrl");
        Intent intent = new Intent(context, AGSplashActivity.class);
        // CLEAR_TOP removes activities above an existing splash instance instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates it in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder;
        NotificationCompat.Style style;
        //If notification has a valid image url, then use big picture style
        if(NotificationHelper.hasValidUrl(bigPictureUrl)) {
            // The image is fetched before the builder is created, so the notification is posted
            // only after this call returns.
            Bitmap bigPicture = NotificationHelper.getBitmapFromURL(bigPictureUrl);
            style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bigPicture);
        } else {
            style = new NotificationCompat.BigTextStyle()
                    .bigText(message);
        }
        mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setStyle(style)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_ALL);

        // Category and accent color are applied only on API 21 and above; older devices get the
        // notification without them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setCategory(Notification.CATEGORY_EVENT);
            mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        return mBuilder;
    }
}
