/*
 * Implements the assisted factory by handing each create call to
 * BackupToGoogleDriveWorker_Factory. The caller supplies the context and parameters, and that
 * factory supplies the repositories.
 */
package com.garvirix.shopkeeper.worker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BackupToGoogleDriveWorker_AssistedFactory_Impl implements BackupToGoogleDriveWorker_AssistedFactory {
  private final BackupToGoogleDriveWorker_Factory delegateFactory;

  BackupToGoogleDriveWorker_AssistedFactory_Impl(BackupToGoogleDriveWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackupToGoogleDriveWorker create(Context context, WorkerParameters parameters) {
    // A new worker is built on every call, and the repository providers are resolved at that
    // moment.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<BackupToGoogleDriveWorker_AssistedFactory> create(
      BackupToGoogleDriveWorker_Factory delegateFactory) {
    // Dagger receives this single implementation object through the Provider.
    return InstanceFactory.create(new BackupToGoogleDriveWorker_AssistedFactory_Impl(delegateFactory));
  }
}
