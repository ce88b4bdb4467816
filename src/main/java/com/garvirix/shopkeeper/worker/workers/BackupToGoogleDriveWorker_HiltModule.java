/*
 * Adds the worker's assisted factory to Hilt's map of worker factories, keyed by the worker
 * class's full name, which must match that class exactly.
 */
package com.garvirix.shopkeeper.worker.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BackupToGoogleDriveWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvirix.shopkeeper.worker.workers.BackupToGoogleDriveWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(BackupToGoogleDriveWorker_AssistedFactory factory);
}
