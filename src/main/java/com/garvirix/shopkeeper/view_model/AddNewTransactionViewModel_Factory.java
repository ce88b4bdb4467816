/*
 * Builds AddNewTransactionViewModel objects for Dagger. The factory stores three providers, and
 * each get() takes an Application, a PersonRepository and a ProductsRepository from them and
 * passes them to newInstance, which calls the constructor. create() wraps the providers in a new
 * factory, and newInstance can build the view model directly from objects that are already
 * resolved.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewTransactionViewModel_Factory implements Factory<AddNewTransactionViewModel> {
  /**
   * The factory keeps providers rather than values, so each dependency is looked up only when
   * get() runs, and again on every later call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public AddNewTransactionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public AddNewTransactionViewModel get() {
    // Arguments follow the constructor's order: application, persons repository, products
    // repository. Each call returns a new view model.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static AddNewTransactionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new AddNewTransactionViewModel_Factory(applicationProvider, personsRepositoryProvider, productsRepositoryProvider);
  }

  public static AddNewTransactionViewModel newInstance(Application application,
      PersonRepository personsRepository, ProductsRepository productsRepository) {
    return new AddNewTransactionViewModel(application, personsRepository, productsRepository);
  }
}
