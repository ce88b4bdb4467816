/*
 * Builds SettingsViewModel objects for Dagger from three providers that are stored when the
 * factory is made and read only when get runs. Each get call takes one value from each provider
 * and passes them through newInstance, which calls the constructor. The static create wraps the
 * providers into a factory, and newInstance serves callers that already hold resolved values.
 */
package com.garvirix.shopkeeper.viewmodel;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository;
import com.garvirix.shopkeeper.network.repository.GoogleDriveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<FirebaseAuthRepository> authRepositoryProvider;

  private final Provider<GoogleDriveRepository> cloudFilesRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SettingsViewModel_Factory(Provider<FirebaseAuthRepository> authRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cloudFilesRepositoryProvider = cloudFilesRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are read on every call, so whether two view models share a repository depends
    // on how those bindings are scoped.
    return newInstance(authRepositoryProvider.get(), cloudFilesRepositoryProvider.get(), applicationProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<FirebaseAuthRepository> authRepositoryProvider,
      Provider<GoogleDriveRepository> cloudFilesRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SettingsViewModel_Factory(authRepositoryProvider, cloudFilesRepositoryProvider, applicationProvider);
  }

  /**
   * The arguments go to the constructor in the same order: auth repository, cloud files
   * repository, then application.
   */
  public static SettingsViewModel newInstance(FirebaseAuthRepository authRepository,
      GoogleDriveRepository cloudFilesRepository, Application application) {
    return new SettingsViewModel(authRepository, cloudFilesRepository, application);
  }
}
