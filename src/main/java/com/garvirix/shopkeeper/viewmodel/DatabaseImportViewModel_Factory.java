/*
 * Creates DatabaseImportViewModel objects for Dagger: a Provider of the Application is stored at
 * construction, and get() resolves it and passes the Application to newInstance, which calls the
 * view model's constructor.
 */
package com.garvirix.shopkeeper.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseImportViewModel_Factory implements Factory<DatabaseImportViewModel> {
  private final Provider<Application> applicationProvider;

  public DatabaseImportViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseImportViewModel get() {
    // A new view model is constructed on each call, since nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static DatabaseImportViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DatabaseImportViewModel_Factory(applicationProvider);
  }

  public static DatabaseImportViewModel newInstance(Application application) {
    return new DatabaseImportViewModel(application);
  }
}
