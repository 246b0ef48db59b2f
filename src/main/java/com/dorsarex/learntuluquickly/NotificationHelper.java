/*
 * Two stateless helpers for notifications with a picture: one screens a URL string before any
 * network use, and the other fetches and decodes the image. Both return a plain value instead of
 * throwing.
 */
package com.dorsarex.learntuluquickly;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class NotificationHelper {

    /**
     * True only for a non-empty http or https URL with a host.
     */
    static boolean hasValidUrl(String url) {
        try {
            URL parsed = new URL(url);
            return (parsed.getProtocol().equals("http") || parsed.getProtocol().equals("https"))
                    && !parsed.getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Downloads and decodes the image; null when it can't be fetched or decoded.
     */
    static Bitmap getBitmapFromURL(String src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream gives null for bytes that are not an image, and that null goes
                // straight to the caller.
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // A refused connection, an HTTP error status that makes getInputStream throw, or a
            // malformed src (MalformedURLException is an IOException) all end here.
            return null;
        }
    }
}
