// Stand-in for com.google.firebase.storage.OnProgressListener (Cloud Storage for Firebase, not served here).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
