// Stand-in for com.google.firebase.FirebaseNetworkException (firebase-common, not served here). The
// stand-ins work on this machine only, so none of them ever reports a network failure.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
