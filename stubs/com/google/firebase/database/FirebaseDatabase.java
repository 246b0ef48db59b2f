// Stand-in for the Firebase Realtime Database, which is not served here: it hands out the root
// reference and nothing more.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final DatabaseReference root = new DatabaseReference();

    /**
     * Works here without any Firebase app set up, whereas Firebase's getInstance throws when no
     * default FirebaseApp has been initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
