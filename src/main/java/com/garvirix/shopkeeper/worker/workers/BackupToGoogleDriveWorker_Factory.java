/*
 * Builds BackupToGoogleDriveWorker objects by combining two run-time arguments, a Context and
 * WorkerParameters, with three repositories taken from Dagger providers. The providers are stored
 * when the factory is made and read only in get, so each worker's repositories are resolved at the
 * moment it is built. The assisted factory implementation calls get, and newInstance builds a
 * worker directly from values already in hand.
 */
package com.garvirix.shopkeeper.worker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvirix.shopkeeper.network.repository.GoogleDriveRepository;
import com.garvirix.shopkeeper.repository.EntityMediaRepository;
import com.garvirix.shopkeeper.repository.GeneralRepository;

import javax.inject.Provider;

public final class BackupToGoogleDriveWorker_Factory {
  private final Provider<EntityMediaRepository> mediaRepositoryProvider;

  private final Provider<GoogleDriveRepository> cloudFilesRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public BackupToGoogleDriveWorker_Factory(Provider<EntityMediaRepository> mediaRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.cloudFilesRepositoryProvider = cloudFilesRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  public BackupToGoogleDriveWorker get(Context context, WorkerParameters params) {
    // The context and params come from the caller and the repositories from the providers. They
    // are passed in the constructor's order: context, params, media, cloud files, general.
    return newInstance(context, params, mediaRepositoryProvider.get(), cloudFilesRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  /**
   * Takes only the providers. Context and parameters cannot be known until WorkManager asks for a
   * worker.
   */
  public static BackupToGoogleDriveWorker_Factory create(
      Provider<EntityMediaRepository> mediaRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new BackupToGoogleDriveWorker_Factory(mediaRepositoryProvider, cloudFilesRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all five values.
   */
  public static BackupToGoogleDriveWorker newInstance(Context context, WorkerParameters params,
      EntityMediaRepository mediaRepository, GoogleDriveRepository cloudFilesRepository,
      GeneralRepository generalRepository) {
    return new BackupToGoogleDriveWorker(context, params, mediaRepository, cloudFilesRepository, generalRepository);
  }
}
