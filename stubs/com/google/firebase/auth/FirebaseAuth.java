// Stand-in for Firebase Authentication, which is not served here. There is no sign-in service,
// so no user is ever signed in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        // Always null in this stub, whereas Firebase Authentication returns the signed-in user
        // when there is one.
        return null;
    }
}
