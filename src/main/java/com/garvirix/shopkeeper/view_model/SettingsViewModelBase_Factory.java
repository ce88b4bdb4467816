/*
 * Creates SettingsViewModelBase instances for Dagger, taking the Application from the stored
 * provider at each get and handing it to newInstance, which constructs the object.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelBase_Factory implements Factory<SettingsViewModelBase> {
  private final Provider<Application> applicationProvider;

  public SettingsViewModelBase_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModelBase get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * create and the public constructor are equivalent; neither resolves the provider until get
   * runs.
   */
  public static SettingsViewModelBase_Factory create(Provider<Application> applicationProvider) {
    return new SettingsViewModelBase_Factory(applicationProvider);
  }

  public static SettingsViewModelBase newInstance(Application application) {
    return new SettingsViewModelBase(application);
  }
}
