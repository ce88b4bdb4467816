// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Crashlytics, not served here): keeps the
// reported exceptions in memory and writes them to the log instead of sending them.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** What was reported since the app started. */
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<Throwable>());

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.w("Crashlytics", "recorded non-fatal exception", throwable);
    }
}
