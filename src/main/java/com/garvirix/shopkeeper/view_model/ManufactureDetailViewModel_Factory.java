/*
 * Builds ManufactureDetailViewModel for Dagger from four providers: the Application and the
 * transactions, transaction detail and products repositories. The constructor only stores the
 * providers. get() resolves each one and passes the results to newInstance, which calls the
 * ViewModel constructor. create() is the static entry point that wraps providers in a new factory.
 * newInstance also lets code that already holds the four objects build the ViewModel directly.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufactureDetailViewModel_Factory implements Factory<ManufactureDetailViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<ProductsRepository> productRepositoryProvider;

  public ManufactureDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ManufactureDetailViewModel get() {
    // Each call builds a new ViewModel. The providers are queried in argument order, and their
    // scoping decides whether repository instances are shared between ViewModels.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Creates a new factory on every call; nothing is resolved here.
   */
  public static ManufactureDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    return new ManufactureDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, productRepositoryProvider);
  }

  /**
   * The parameter order must match the ManufactureDetailViewModel constructor. Changing that
   * constructor means updating this method, get(), create() and the fields together.
   */
  public static ManufactureDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      ProductsRepository productRepository) {
    return new ManufactureDetailViewModel(application, transactionsRepository, transactionDetailRepository, productRepository);
  }
}
