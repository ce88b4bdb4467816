/*
 * Creates ReceiptConfigViewModel objects for Dagger. The factory holds a Provider of the
 * Application, and get() resolves it and passes the result to newInstance, which invokes the view
 * model constructor.
 */
package com.garvirix.shopkeeper.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptConfigViewModel_Factory implements Factory<ReceiptConfigViewModel> {
  private final Provider<Application> applicationProvider;

  public ReceiptConfigViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiptConfigViewModel get() {
    // No instance is kept, so each call yields a newly constructed view model.
    return newInstance(applicationProvider.get());
  }

  public static ReceiptConfigViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ReceiptConfigViewModel_Factory(applicationProvider);
  }

  public static ReceiptConfigViewModel newInstance(Application application) {
    return new ReceiptConfigViewModel(application);
  }
}
