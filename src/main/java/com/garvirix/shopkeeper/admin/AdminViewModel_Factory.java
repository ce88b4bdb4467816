/*
 * Dagger factory that builds an AdminViewModel from an Application provider. Each get() call pulls
 * the Application and passes it to newInstance. The static create() only wraps the provider.
 */
package com.garvirix.shopkeeper.admin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<Application> applicationProvider;

  public AdminViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdminViewModel get() {
    // A new AdminViewModel is built on every call. No instance is cached here.
    return newInstance(applicationProvider.get());
  }

  public static AdminViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AdminViewModel_Factory(applicationProvider);
  }

  public static AdminViewModel newInstance(Application application) {
    return new AdminViewModel(application);
  }
}
