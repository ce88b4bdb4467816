/*
 * Builds ProductViewModelRevisionOne objects for Dagger from an Application and four repositories:
 * category, products, warehouse and deleted records. The constructor, or the equivalent static
 * create(), stores one provider for each dependency. get() asks each provider in turn and passes
 * the results to newInstance, which calls the view model's constructor with them in the same
 * order.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;
import com.garvirix.shopkeeper.repository.CategoryRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.WareHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModelRevisionOne_Factory implements Factory<ProductViewModelRevisionOne> {
  /**
   * There is one provider per constructor argument, and none is resolved until get() runs, so
   * building the factory creates no repository.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  public ProductViewModelRevisionOne_Factory(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
  }

  @Override
  public ProductViewModelRevisionOne get() {
    // Providers are called left to right on every call, application first and deleted records
    // last. Each get() therefore returns a new view model built from whatever the providers hand
    // back at that moment.
    return newInstance(applicationProvider.get(), categoryRepositoryProvider.get(), productsRepositoryProvider.get(), wareHouseRepositoryProvider.get(), deletedRecordsRepositoryProvider.get());
  }

  public static ProductViewModelRevisionOne_Factory create(
      Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    return new ProductViewModelRevisionOne_Factory(applicationProvider, categoryRepositoryProvider, productsRepositoryProvider, wareHouseRepositoryProvider, deletedRecordsRepositoryProvider);
  }

  /**
   * The five parameters have distinct types, so passing them out of order fails to compile rather
   * than silently swapping repositories.
   */
  public static ProductViewModelRevisionOne newInstance(Application application,
      CategoryRepository categoryRepository, ProductsRepository productsRepository,
      WareHouseRepository wareHouseRepository, DeletedRecordsRepository deletedRecordsRepository) {
    return new ProductViewModelRevisionOne(application, categoryRepository, productsRepository, wareHouseRepository, deletedRecordsRepository);
  }
}
