/*
 * Assembles StockAdjustmentViewModel instances for Dagger from four providers: the Application and
 * the warehouse, products and person repositories. The constructor and create only store the
 * providers; get resolves all four in declaration order and passes them to newInstance, which
 * calls the view model constructor with the same argument order.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.WareHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockAdjustmentViewModel_Factory implements Factory<StockAdjustmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is created until get.
   */
  public StockAdjustmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
  }

  @Override
  public StockAdjustmentViewModel get() {
    // Each get resolves every provider afresh; whether the repositories are shared or new depends
    // on how each provider is bound.
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get(), productsRepositoryProvider.get(), personsRepositoryProvider.get());
  }

  public static StockAdjustmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    return new StockAdjustmentViewModel_Factory(applicationProvider, wareHouseRepositoryProvider, productsRepositoryProvider, personsRepositoryProvider);
  }

  /**
   * Forwards its arguments positionally to the view model constructor, so the two parameter lists
   * must keep the same order and types.
   */
  public static StockAdjustmentViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository, ProductsRepository productsRepository,
      PersonRepository personsRepository) {
    return new StockAdjustmentViewModel(application, wareHouseRepository, productsRepository, personsRepository);
  }
}
