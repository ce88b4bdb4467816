/*
 * Builds DepositWithdrawInvestmentViewModel instances from one Application provider. get()
 * resolves it and passes the result to newInstance, which calls the constructor. create() wraps
 * the provider in a new factory, and newInstance also lets callers supply the Application
 * directly.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawInvestmentViewModel_Factory implements Factory<DepositWithdrawInvestmentViewModel> {
  private final Provider<Application> applicationProvider;

  public DepositWithdrawInvestmentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepositWithdrawInvestmentViewModel get() {
    // The provider is read on every call, and each call returns a different view model.
    return newInstance(applicationProvider.get());
  }

  public static DepositWithdrawInvestmentViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new DepositWithdrawInvestmentViewModel_Factory(applicationProvider);
  }

  public static DepositWithdrawInvestmentViewModel newInstance(Application application) {
    return new DepositWithdrawInvestmentViewModel(application);
  }
}
