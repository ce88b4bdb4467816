// Stand-in for firebase-auth's FirebaseAuthUserCollisionException (not served here): the email is taken.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
