// Stand-in for firebase-auth's FirebaseAuthInvalidUserException (not served here): no account for the email.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
