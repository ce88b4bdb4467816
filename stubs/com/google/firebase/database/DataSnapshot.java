// Stand-in for com.google.firebase.database.DataSnapshot (Realtime Database, not served here): the value
// read at one path, as plain Map / List / String / Long / Double / Boolean, or null when nothing is there.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
