/*
 * Assembles TransactionDetailViewModel instances for Dagger from four providers: the Application,
 * the transactions repository, the transaction detail repository and the products repository. The
 * constructor and create only keep the providers; each get resolves all four left to right and
 * passes them to newInstance, which calls the view model constructor with the same argument order.
 * newInstance can also be called directly with ready objects.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailViewModel_Factory implements Factory<TransactionDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<ProductsRepository> productRepositoryProvider;

  /**
   * No provider is invoked here, so building the factory creates no repository.
   */
  public TransactionDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public TransactionDetailViewModel get() {
    // Providers are called on every get; each call constructs a separate view model, while
    // repository identity depends on each provider's binding.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static TransactionDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider) {
    return new TransactionDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Arguments go positionally to the view model constructor, whose parameter list must keep this
   * order and these types.
   */
  public static TransactionDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      ProductsRepository productRepository) {
    return new TransactionDetailViewModel(application, transactionsRepository, transactionDetailRepository, productRepository);
  }
}
