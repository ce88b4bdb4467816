/*
 * Supplies DashboardSettingsViewModel instances from an Application provider alone. get() resolves
 * the provider and calls newInstance, which invokes the constructor, while create() builds the
 * factory around the provider.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSettingsViewModel_Factory implements Factory<DashboardSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public DashboardSettingsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DashboardSettingsViewModel get() {
    // Each call makes a new view model; the factory keeps no instance between calls.
    return newInstance(applicationProvider.get());
  }

  public static DashboardSettingsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new DashboardSettingsViewModel_Factory(applicationProvider);
  }

  public static DashboardSettingsViewModel newInstance(Application application) {
    return new DashboardSettingsViewModel(application);
  }
}
