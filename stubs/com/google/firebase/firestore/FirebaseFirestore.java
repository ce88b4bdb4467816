// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore, not served here): the
// collections and their documents kept as one JSON file in the app's files dir (stub_services/firestore.json).
package com.google.firebase.firestore;

import com.google.firebase.StandIn;
import com.google.gson.JsonObject;

import java.io.IOException;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final StandIn.JsonFile data = new StandIn.JsonFile("firestore.json");

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized JsonObject readDocument(String collection, String id) {
        JsonObject docs = data.get().getAsJsonObject(collection);
        JsonObject doc = docs != null ? docs.getAsJsonObject(id) : null;
        return doc != null ? doc.deepCopy() : null;
    }

    synchronized void writeDocument(String collection, String id, JsonObject fields, boolean merge) throws IOException {
        JsonObject collections = data.get();
        JsonObject docs = collections.getAsJsonObject(collection);
        if (docs == null) {
            docs = new JsonObject();
            collections.add(collection, docs);
        }
        JsonObject doc = docs.getAsJsonObject(id);
        if (merge && doc != null) {
            for (String field : fields.keySet()) doc.add(field, fields.get(field));
        } else {
            docs.add(id, fields);
        }
        data.save();
    }
}
