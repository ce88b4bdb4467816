/*
 * Creates AddProductViewModel objects on demand. The three providers given to create() or the
 * constructor are kept as fields. Each get() resolves the Application, ProductsRepository and
 * ProductQuantitiesRepository at that moment and passes them to newInstance, which invokes the
 * view model constructor. A caller that already holds these objects can call newInstance directly
 * and skip the providers.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.ProductQuantitiesRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductViewModel_Factory implements Factory<AddProductViewModel> {
  /**
   * The Application is kept as a Provider, so it is fetched on each get() and not when the factory
   * is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider;

  public AddProductViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.productQuantitiesRepositoryProvider = productQuantitiesRepositoryProvider;
  }

  @Override
  public AddProductViewModel get() {
    // The factory caches nothing: each call resolves all three providers again and returns a
    // separate view model.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), productQuantitiesRepositoryProvider.get());
  }

  public static AddProductViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ProductQuantitiesRepository> productQuantitiesRepositoryProvider) {
    return new AddProductViewModel_Factory(applicationProvider, productsRepositoryProvider, productQuantitiesRepositoryProvider);
  }

  public static AddProductViewModel newInstance(Application application,
      ProductsRepository productsRepository, ProductQuantitiesRepository productQuantitiesRepository) {
    return new AddProductViewModel(application, productsRepository, productQuantitiesRepository);
  }
}
