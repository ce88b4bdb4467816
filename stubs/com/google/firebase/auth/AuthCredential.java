// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served here): what a sign-in
// proves, an email with its password or a Google token.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String password;
    final String token;

    AuthCredential(String provider, String email, String password, String token) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
