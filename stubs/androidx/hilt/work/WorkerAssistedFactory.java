// Stand-in for androidx.hilt:hilt-work (not served): the assisted factory type that the app's
// *_AssistedFactory interfaces extend. Only the member the app calls.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker from the two values that WorkManager only knows at run time.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
  @NonNull
  T create(@NonNull Context appContext, @NonNull WorkerParameters workerParams);
}
