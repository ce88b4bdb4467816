// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase, not served here):
// a bucket kept as a folder of the app's files dir (stub_services/storage/).
package com.google.firebase.storage;

import com.google.firebase.StandIn;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    File bucket() {
        return StandIn.dir("storage");
    }

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
