// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore, not served here): set stores
// the object's fields, null ones as null (replacing the document, or only the given fields with
// SetOptions.merge()), get reads the document back.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandIn;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.Map;

public class DocumentReference {
    private static final Gson FIELDS = new GsonBuilder().serializeNulls().create();
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<Void> set(Object data) {
        return write(data, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(data, options.merge);
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get() {
        JsonElement doc = firestore.readDocument(collection, id);
        return Tasks.forResult(new DocumentSnapshot((Map<String, Object>) StandIn.toPlain(doc)));
    }

    private Task<Void> write(Object data, boolean merge) {
        JsonElement json = FIELDS.toJsonTree(data);
        if (!json.isJsonObject()) {
            return Tasks.forException(new IllegalArgumentException("A document must be an object or a map"));
        }
        try {
            firestore.writeDocument(collection, id, json.getAsJsonObject(), merge);
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
