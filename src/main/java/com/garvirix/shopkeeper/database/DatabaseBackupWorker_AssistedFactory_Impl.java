/*
 * Implements the assisted factory by handing each create(Context, WorkerParameters) call to a
 * DatabaseBackupWorker_Factory, which adds the injected repositories.
 */
package com.garvirix.shopkeeper.database;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DatabaseBackupWorker_AssistedFactory_Impl implements DatabaseBackupWorker_AssistedFactory {
  private final DatabaseBackupWorker_Factory delegateFactory;

  DatabaseBackupWorker_AssistedFactory_Impl(DatabaseBackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DatabaseBackupWorker create(Context appContext, WorkerParameters workerParams) {
    // The caller supplies the per-run Context and parameters, and the delegate fills in the
    // injected dependencies.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DatabaseBackupWorker_AssistedFactory> create(
      DatabaseBackupWorker_Factory delegateFactory) {
    // Wraps one Impl instance in a Provider, so every get() returns that same factory object.
    return InstanceFactory.create(new DatabaseBackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
