// Stand-in for Firebase Authentication's signed-in user, which is not served here.
package com.google.firebase.auth;

/**
 * Has no members in this stub, unlike Firebase's user, which exposes its id and profile.
 */
public class FirebaseUser {
}
