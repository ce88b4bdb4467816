// Stand-in for com.google.firebase.database.DatabaseError (Realtime Database, not served here). The local
// tree never refuses a read, so the stand-in never reports one.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
