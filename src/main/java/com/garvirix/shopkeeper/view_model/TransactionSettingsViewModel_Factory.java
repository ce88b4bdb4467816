/*
 * Creates TransactionSettingsViewModel instances for Dagger from a stored Application provider;
 * get reads the provider and delegates to newInstance, which constructs the view model.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSettingsViewModel_Factory implements Factory<TransactionSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public TransactionSettingsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionSettingsViewModel get() {
    // Each call yields a new view model.
    return newInstance(applicationProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is only read later, in get.
   */
  public static TransactionSettingsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new TransactionSettingsViewModel_Factory(applicationProvider);
  }

  public static TransactionSettingsViewModel newInstance(Application application) {
    return new TransactionSettingsViewModel(application);
  }
}
