/*
 * Builds ProductsViewModel objects for Dagger from an Application and a ProductsRepository. The
 * factory keeps one provider for each, resolves both inside get(), and hands them to newInstance,
 * which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Each call fetches both dependencies again and returns a new view model, so the factory
    // itself keeps no instance.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsViewModel_Factory(applicationProvider, productsRepositoryProvider);
  }

  /**
   * This can be used without providers when both objects are already at hand.
   */
  public static ProductsViewModel newInstance(Application application,
      ProductsRepository productsRepository) {
    return new ProductsViewModel(application, productsRepository);
  }
}
