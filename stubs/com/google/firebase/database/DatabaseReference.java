// Stand-in for com.google.firebase.database.DatabaseReference (Realtime Database, not served here): a path
// in the stand-in's JSON tree. setValue stores what it is given (as Firebase does, as plain values), get and
// addListenerForSingleValueEvent read it back.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandIn;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : sub.isEmpty() ? path : path + "/" + sub);
    }

    public Task<Void> setValue(Object value) {
        try {
            database.write(path, StandIn.toJson(value));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = snapshot();
        StandIn.onMain(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    @Override
    public String toString() {
        return "/" + path;
    }

    private DataSnapshot snapshot() {
        JsonElement node = database.read(path);
        return new DataSnapshot(StandIn.toPlain(node));
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String key : segments(path)) {
            if (sb.length() > 0) sb.append('/');
            sb.append(key);
        }
        return sb.toString();
    }

    static String[] segments(String path) {
        List<String> keys = new ArrayList<>();
        if (path != null) {
            for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        }
        return keys.toArray(new String[0]);
    }
}
