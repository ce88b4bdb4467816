/*
 * Creates UpComingViewModel objects for Dagger: the factory keeps a Provider of the Application,
 * and get() asks that provider for the Application and passes it to newInstance, which calls the
 * view model's constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpComingViewModel_Factory implements Factory<UpComingViewModel> {
  private final Provider<Application> applicationProvider;

  public UpComingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpComingViewModel get() {
    // Nothing is cached, so every call constructs a new view model.
    return newInstance(applicationProvider.get());
  }

  public static UpComingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new UpComingViewModel_Factory(applicationProvider);
  }

  public static UpComingViewModel newInstance(Application application) {
    return new UpComingViewModel(application);
  }
}
