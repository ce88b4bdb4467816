// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served here): wraps the
// token that the real Google Sign-In handed to the app.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, null, idToken != null ? idToken : accessToken);
    }
}
