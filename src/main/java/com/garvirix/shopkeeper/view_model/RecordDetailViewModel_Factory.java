/*
 * Creates RecordDetailViewModel instances for Dagger from a single Application provider. get()
 * resolves the Application and passes it to newInstance, which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordDetailViewModel_Factory implements Factory<RecordDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public RecordDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordDetailViewModel get() {
    // Nothing is cached here, so every call builds a new view model and fetches the Application
    // again.
    return newInstance(applicationProvider.get());
  }

  public static RecordDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RecordDetailViewModel_Factory(applicationProvider);
  }

  public static RecordDetailViewModel newInstance(Application application) {
    return new RecordDetailViewModel(application);
  }
}
