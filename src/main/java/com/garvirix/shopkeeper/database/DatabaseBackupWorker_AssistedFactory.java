/*
 * Marks a WorkerAssistedFactory for DatabaseBackupWorker, whose workers take a Context and
 * WorkerParameters at run time.
 */
package com.garvirix.shopkeeper.database;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DatabaseBackupWorker_AssistedFactory extends WorkerAssistedFactory<DatabaseBackupWorker> {
}
