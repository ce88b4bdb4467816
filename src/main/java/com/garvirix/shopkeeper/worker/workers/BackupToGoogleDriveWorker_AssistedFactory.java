/*
 * Dagger assisted factory that creates BackupToGoogleDriveWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.garvirix.shopkeeper.worker.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackupToGoogleDriveWorker_AssistedFactory
        extends WorkerAssistedFactory<BackupToGoogleDriveWorker> {
}
