// Stand-in for Firebase Cloud Messaging's message, which is not served here: a data message made
// from the delivered Intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Every extra is copied, including keys that Firebase's getData leaves out, such
                // as from and collapse_key; a non-string extra maps to null here.
                data.put(key, extras.getString(key));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
