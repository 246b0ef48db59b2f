// Stand-in for Firebase Cloud Messaging's service, which is not served here. Each message delivered
// to it, an Intent whose extras are the message's data, is handed to onMessageReceived one at a
// time on a worker thread, as the push server's delivery does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // The intent's action is never checked here, so any started Intent becomes a message,
        // whereas Firebase's service treats only its own receive actions as messages.
        worker.execute(() -> {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
