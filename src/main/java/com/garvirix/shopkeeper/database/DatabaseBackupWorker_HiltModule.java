/*
 * Binds the DatabaseBackupWorker assisted factory into a map of worker factories, keyed by the
 * worker's fully qualified class name as a string.
 */
package com.garvirix.shopkeeper.database;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DatabaseBackupWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garvirix.shopkeeper.database.DatabaseBackupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DatabaseBackupWorker_AssistedFactory factory);
}
