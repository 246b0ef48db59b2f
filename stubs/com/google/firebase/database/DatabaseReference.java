// Stand-in for a Firebase Realtime Database reference, which is not served here.
package com.google.firebase.database;

/**
 * Empty in this stub; Firebase's reference offers child paths, writes and listeners.
 */
public class DatabaseReference {
}
