/*
 * Creates ProductDetailPageViewModel instances for Dagger from an Application provider. get()
 * resolves the Application and passes it to newInstance, which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPageViewModel_Factory implements Factory<ProductDetailPageViewModel> {
  private final Provider<Application> applicationProvider;

  public ProductDetailPageViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductDetailPageViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ProductDetailPageViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ProductDetailPageViewModel_Factory(applicationProvider);
  }

  /**
   * This takes the Application itself rather than a provider, so it can build the view model
   * without this factory.
   */
  public static ProductDetailPageViewModel newInstance(Application application) {
    return new ProductDetailPageViewModel(application);
  }
}
