/*
 * Sends fake pushes to FirebaseMessageService and reads back what it posts. deliver builds a data
 * message from key-value pairs and starts the service. The service answers on a worker thread, so
 * every check polls through awaitNotification, which waits for notification id 0 to carry the
 * expected title. CrashReportTest uses await too.
 */
package com.dorsarex.learntuluquickly;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * JUnit makes a new test object for each test, so each test gets a fresh service, created once
     * here.
     */
    private final ServiceController<FirebaseMessageService> service =
            Robolectric.buildService(FirebaseMessageService.class).create();
    /**
     * Counts up so each delivery has its own start id, which the messaging service passes to
     * stopSelf.
     */
    private int startId;

    @Test
    public void textMessagePostsNotificationThatOpensSplash() throws Exception {
        deliver("title", "Namaskara", "message", "First lesson");
        Notification first = awaitNotification("Namaskara");
        assertEquals("First lesson", first.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.app_icon, first.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.colorPrimary), first.color);
        // Auto-cancel plus CLEAR_TOP mean a tap dismisses the notification and clears any
        // activities above an existing splash.
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(AGSplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        deliver("title", "Second", "message", "Next lesson");
        awaitNotification("Second");
        // Both pushes use id 0, so the second replaces the first and only one stays posted.
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void pictureMessageShowsTheDownloadedImage() throws Exception {
        // The path is relative to the module directory, where Gradle runs unit tests.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/app_icon.png"));
        // Port 0 lets the system pick a free port, which getAddress reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            deliver("title", "Picture", "message", "Look", "bigPictureUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png");
            Notification shown = awaitNotification("Picture");
            assertEquals("Look", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Bitmap picture = shown.extras.getParcelable(Notification.EXTRA_PICTURE);
            // The decoded width has to match the served PNG's, which shows the picture came from
            // the download.
            assertEquals(48, picture.getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void badPictureUrlFallsBackToBigTextAndUnreachableOneStillNotifies() throws Exception {
        String[] badUrls = {"", null, "not a url", "ftp://127.0.0.1/p.png", "http://"};
        for (String url : badUrls) {
            deliver("title", "Bad " + url, "message", "Text", "bigPictureUrl", url);
            Notification notification = awaitNotification("Bad " + url);
            // The style class name in the extras shows the text style was chosen instead of the
            // picture style.
            assertEquals("android.app.Notification$BigTextStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE));
        }
        // Port 1 on localhost is expected to refuse, so the download gives null; this push also
        // has no message key.
        deliver("title", "Unreachable", "bigPictureUrl", "http://127.0.0.1:1/p.png");
        // The notification is still posted, just without a picture.
        assertNull(awaitNotification("Unreachable").extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    private void deliver(String... keysAndValues) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Pairs are read two at a time, so an odd count throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.withIntent(message).startCommand(0, ++startId);
    }

    private Notification awaitNotification(String title) throws InterruptedException {
        return await(() -> {
            // Only id 0 is checked, and the title test skips a notification left over from the
            // previous delivery.
            Notification posted = shadowOf(manager).getNotification(0);
            return posted != null && title.equals(posted.extras.getString(Notification.EXTRA_TITLE)) ? posted : null;
        });
    }

    /** Polls for up to ten seconds, as the app's work runs on threads of its own. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        T found = value.get();
        // 200 polls of 50 ms make the ten seconds.
        for (int i = 0; found == null && i < 200; i++) {
            Thread.sleep(50);
            found = value.get();
        }
        assertNotNull("timed out", found);
        return found;
    }
}
