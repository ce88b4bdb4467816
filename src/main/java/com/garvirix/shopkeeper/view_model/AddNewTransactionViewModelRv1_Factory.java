/*
 * Builds AddNewTransactionViewModelRv1 objects for Dagger from four providers: an Application, a
 * PersonRepository, a ProductsRepository and a TransactionsRepository. The constructor only stores
 * the providers; get asks each for a value in that order and passes all four to newInstance, which
 * calls the view model's constructor. The static create and newInstance let callers build the
 * factory or the view model directly.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewTransactionViewModelRv1_Factory implements Factory<AddNewTransactionViewModelRv1> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public AddNewTransactionViewModelRv1_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public AddNewTransactionViewModelRv1 get() {
    // All four providers are asked again on every call, so a new view model is built each time,
    // and whether repositories are shared depends on the providers themselves.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get(), productsRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  public static AddNewTransactionViewModelRv1_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    // The four providers have distinct types, so passing them in the wrong order would fail to
    // compile.
    return new AddNewTransactionViewModelRv1_Factory(applicationProvider, personsRepositoryProvider, productsRepositoryProvider, transactionsRepositoryProvider);
  }

  public static AddNewTransactionViewModelRv1 newInstance(Application application,
      PersonRepository personsRepository, ProductsRepository productsRepository,
      TransactionsRepository transactionsRepository) {
    // The argument order here, person then products then transactions, matches the view model's
    // constructor.
    return new AddNewTransactionViewModelRv1(application, personsRepository, productsRepository, transactionsRepository);
  }
}
