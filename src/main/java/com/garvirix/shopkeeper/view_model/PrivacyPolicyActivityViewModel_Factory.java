/*
 * Creates PrivacyPolicyActivityViewModel instances for Dagger and needs only an Application. get()
 * asks the stored provider for it and passes it to newInstance, which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyActivityViewModel_Factory implements Factory<PrivacyPolicyActivityViewModel> {
  private final Provider<Application> applicationProvider;

  public PrivacyPolicyActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivacyPolicyActivityViewModel get() {
    // Each call builds a new view model and fetches the Application afresh, so this factory caches
    // nothing.
    return newInstance(applicationProvider.get());
  }

  public static PrivacyPolicyActivityViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new PrivacyPolicyActivityViewModel_Factory(applicationProvider);
  }

  public static PrivacyPolicyActivityViewModel newInstance(Application application) {
    return new PrivacyPolicyActivityViewModel(application);
  }
}
