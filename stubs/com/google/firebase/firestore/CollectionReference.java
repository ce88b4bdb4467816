// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore, not served here).
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String name;

    CollectionReference(FirebaseFirestore firestore, String name) {
        this.firestore = firestore;
        this.name = name;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, name, documentPath);
    }
}
