/*
 * Builds TransactionPaymentViewModel instances for Dagger from an Application provider and a
 * transactions repository provider. The constructor and create only store both providers; get
 * resolves them in that order and hands the results to newInstance, which invokes the view model
 * constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionPaymentViewModel_Factory implements Factory<TransactionPaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionPaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionPaymentViewModel get() {
    // Every get resolves both providers and constructs a distinct view model.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get());
  }

  public static TransactionPaymentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new TransactionPaymentViewModel_Factory(applicationProvider, transactionsRepositoryProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: application first, repository second.
   */
  public static TransactionPaymentViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository) {
    return new TransactionPaymentViewModel(application, transactionsRepository);
  }
}
