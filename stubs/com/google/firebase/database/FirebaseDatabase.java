// Stand-in for com.google.firebase.database.FirebaseDatabase (Realtime Database, not served here): one JSON
// tree kept in the app's files dir (stub_services/realtime_database.json); references read and write it.
package com.google.firebase.database;

import com.google.firebase.StandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final StandIn.JsonFile data = new StandIn.JsonFile("realtime_database.json");

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    synchronized JsonElement read(String path) {
        JsonElement node = data.get();
        for (String key : DatabaseReference.segments(path)) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
        }
        return node == null ? null : node.deepCopy();
    }

    synchronized void write(String path, JsonElement value) throws IOException {
        JsonObject root = data.get();
        String[] keys = DatabaseReference.segments(path);
        if (keys.length == 0) {
            for (String key : root.keySet().toArray(new String[0])) root.remove(key);
            if (value != null && value.isJsonObject()) {
                for (String key : value.getAsJsonObject().keySet()) root.add(key, value.getAsJsonObject().get(key));
            }
        } else {
            JsonObject parent = root;
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement next = parent.get(keys[i]);
                if (next == null || !next.isJsonObject()) {
                    if (value == null || value.isJsonNull()) return;
                    next = new JsonObject();
                    parent.add(keys[i], next);
                }
                parent = next.getAsJsonObject();
            }
            String last = keys[keys.length - 1];
            if (value == null || value.isJsonNull()) parent.remove(last);
            else parent.add(last, value);
        }
        data.save();
    }
}
