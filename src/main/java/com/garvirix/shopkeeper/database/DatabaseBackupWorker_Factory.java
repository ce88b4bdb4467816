/*
 * Builds DatabaseBackupWorker objects by combining run-time arguments, a Context and
 * WorkerParameters, with injected FireStoreRepository and GeneralRepository instances. It does not
 * implement Dagger's Factory. Instead, get takes the two run-time values, resolves both providers
 * on each call and forwards everything to newInstance. newInstance calls the constructor with
 * context, parameters, Firestore repository and general repository, in that order.
 */
package com.garvirix.shopkeeper.database;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvirix.shopkeeper.network.repository.FireStoreRepository;
import com.garvirix.shopkeeper.repository.GeneralRepository;

import javax.inject.Provider;

public final class DatabaseBackupWorker_Factory {
  private final Provider<FireStoreRepository> fireStoreRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public DatabaseBackupWorker_Factory(Provider<FireStoreRepository> fireStoreRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.fireStoreRepositoryProvider = fireStoreRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  public DatabaseBackupWorker get(Context appContext, WorkerParameters workerParams) {
    // Both providers are queried on each call, so each worker gets whatever instances they supply
    // at that moment.
    return newInstance(appContext, workerParams, fireStoreRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static DatabaseBackupWorker_Factory create(
      Provider<FireStoreRepository> fireStoreRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new DatabaseBackupWorker_Factory(fireStoreRepositoryProvider, generalRepositoryProvider);
  }

  public static DatabaseBackupWorker newInstance(Context appContext,
      WorkerParameters workerParams, FireStoreRepository fireStoreRepository,
      GeneralRepository generalRepository) {
    return new DatabaseBackupWorker(appContext, workerParams, fireStoreRepository, generalRepository);
  }
}
