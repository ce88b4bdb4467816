// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served here; a sign-in service is
// not rebuilt): a plain account store kept in the app's files dir, so an account survives a restart.
// Registering stores the account (email and a salted SHA-256 of the password), sign-in checks them, and the
// signed-in account is remembered until signOut(). Every call answers with a completed Task.
package com.google.firebase.auth;

import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final StandIn.JsonFile data = new StandIn.JsonFile("firebase_auth.json");

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        JsonObject store = data.get();
        String uid = store.has("currentUid") ? store.get("currentUid").getAsString() : null;
        return uid != null ? userFor(uid) : null;
    }

    public synchronized String getUid() {
        FirebaseUser user = getCurrentUser();
        return user != null ? user.getUid() : null;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        try {
            return signedIn(checkPassword(email, password));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            checkEmail(email);
            if (findUid(email) != null) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            checkStrength(password);
            String uid = newUid();
            JsonObject record = new JsonObject();
            record.addProperty("email", email.trim());
            record.addProperty("provider", EmailAuthProvider.PROVIDER_ID);
            record.addProperty("passwordHash", hash(uid, password));
            users().add(uid, record);
            return signedIn(uid);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        FirebaseUser current = getCurrentUser();
        if (current != null && current.isAnonymous()) return signedIn(current.getUid());
        String uid = newUid();
        JsonObject record = new JsonObject();
        record.addProperty("anonymous", true);
        users().add(uid, record);
        return signedIn(uid);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) return Tasks.forException(new IllegalArgumentException("No credential"));
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.email, credential.password);
        }
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed."));
        }
        // A Google account is known by the email in its ID token, or by the token itself.
        String googleId = googleIdentity(credential.token);
        for (Map.Entry<String, JsonElement> entry : users().entrySet()) {
            JsonObject record = entry.getValue().getAsJsonObject();
            if (record.has("googleId") && googleId.equals(record.get("googleId").getAsString())) {
                return signedIn(entry.getKey());
            }
        }
        String uid = newUid();
        JsonObject record = new JsonObject();
        record.addProperty("provider", GoogleAuthProvider.PROVIDER_ID);
        record.addProperty("googleId", googleId);
        if (googleId.contains("@")) record.addProperty("email", googleId);
        users().add(uid, record);
        return signedIn(uid);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        try {
            checkEmail(email);
            String uid = findUid(email);
            if (uid == null) throw userNotFound();
            // No mail leaves this machine: the request is kept with the account.
            users().getAsJsonObject(uid).addProperty("passwordResetRequestedAt", System.currentTimeMillis());
            save();
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized void signOut() {
        data.get().remove("currentUid");
        saveQuietly();
    }

    // ---- used by FirebaseUser ----

    synchronized Task<Void> sendEmailVerification(String uid) {
        JsonObject record = users().getAsJsonObject(uid);
        if (record == null) return Tasks.forException(userNotFound());
        record.addProperty("emailVerificationSentAt", System.currentTimeMillis());
        return saved();
    }

    synchronized Task<Void> reauthenticate(String uid, AuthCredential credential) {
        try {
            if (credential == null || !EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed.");
            }
            if (!uid.equals(checkPassword(credential.email, credential.password))) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user.");
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> updatePassword(String uid, String password) {
        JsonObject record = users().getAsJsonObject(uid);
        if (record == null) return Tasks.forException(userNotFound());
        try {
            checkStrength(password);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        record.addProperty("passwordHash", hash(uid, password));
        record.remove("passwordResetRequestedAt");
        return saved();
    }

    synchronized Task<Void> delete(String uid) {
        if (users().remove(uid) == null) return Tasks.forException(userNotFound());
        JsonObject store = data.get();
        if (store.has("currentUid") && uid.equals(store.get("currentUid").getAsString())) store.remove("currentUid");
        return saved();
    }

    // ---- the store ----

    private JsonObject users() {
        JsonObject store = data.get();
        if (!store.has("users")) store.add("users", new JsonObject());
        return store.getAsJsonObject("users");
    }

    private FirebaseUser userFor(String uid) {
        JsonObject record = users().getAsJsonObject(uid);
        if (record == null) return null;
        String email = record.has("email") ? record.get("email").getAsString() : null;
        boolean anonymous = record.has("anonymous") && record.get("anonymous").getAsBoolean();
        return new FirebaseUser(this, uid, email, anonymous);
    }

    private Task<AuthResult> signedIn(String uid) {
        data.get().addProperty("currentUid", uid);
        saveQuietly();
        final FirebaseUser user = userFor(uid);
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /** The uid whose stored password matches, or the error Firebase gives. */
    private String checkPassword(String email, String password) throws FirebaseAuthException {
        checkEmail(email);
        String uid = findUid(email);
        if (uid == null) throw userNotFound();
        JsonObject record = users().getAsJsonObject(uid);
        String stored = record.has("passwordHash") ? record.get("passwordHash").getAsString() : null;
        if (password == null || stored == null || !stored.equals(hash(uid, password))) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return uid;
    }

    private String findUid(String email) {
        String wanted = email.trim();
        for (Map.Entry<String, JsonElement> entry : users().entrySet()) {
            JsonObject record = entry.getValue().getAsJsonObject();
            if (record.has("email") && record.has("passwordHash")
                    && wanted.equalsIgnoreCase(record.get("email").getAsString())) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
    }

    private static void checkStrength(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static String googleIdentity(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                byte[] payload = android.util.Base64.decode(parts[1],
                        android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
                JsonObject claims = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("email")) return claims.get("email").getAsString();
                if (claims.has("sub")) return claims.get("sub").getAsString();
            } catch (RuntimeException notAJwt) {
                // fall back to the token itself
            }
        }
        return token;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Task<Void> saved() {
        try {
            data.save();
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private void saveQuietly() {
        try {
            data.save();
        } catch (IOException ignored) {
            // kept in memory; written again on the next change
        }
    }

    private void save() throws FirebaseAuthException {
        try {
            data.save();
        } catch (IOException e) {
            throw new FirebaseAuthException("ERROR_INTERNAL_ERROR", e.getMessage());
        }
    }
}
