// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served here): one account of the
// FirebaseAuth stand-in; its calls act on that account store.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final boolean anonymous;

    FirebaseUser(FirebaseAuth auth, String uid, String email, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Task<Void> sendEmailVerification() {
        return auth.sendEmailVerification(uid);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(uid, password);
    }

    public Task<Void> delete() {
        return auth.delete(uid);
    }
}
