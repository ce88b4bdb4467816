/*
 * Produces BalanceDetailViewModel instances from a single Application provider. get() resolves the
 * provider and passes the result to newInstance, which calls the constructor. create() just wraps
 * the provider in a new factory.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceDetailViewModel_Factory implements Factory<BalanceDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public BalanceDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BalanceDetailViewModel get() {
    // The provider is consulted on every call, and each call returns a new view model.
    return newInstance(applicationProvider.get());
  }

  public static BalanceDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BalanceDetailViewModel_Factory(applicationProvider);
  }

  public static BalanceDetailViewModel newInstance(Application application) {
    return new BalanceDetailViewModel(application);
  }
}
