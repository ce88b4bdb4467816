// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served here): wrong password,
// malformed email or an unusable credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
