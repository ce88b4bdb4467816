/*
 * Supplies JournalVoucherDetailViewModel instances to the dependency graph. The factory holds
 * providers for the Application and the TransactionsRepository. get() resolves both and passes
 * them to the static newInstance, which invokes the view model's constructor. create() merely
 * stores the providers, so no dependency is fetched before a view model is requested.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalVoucherDetailViewModel_Factory implements Factory<JournalVoucherDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public JournalVoucherDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public JournalVoucherDetailViewModel get() {
    // A new view model comes from every call. The application is resolved first and the
    // transactions repository second, matching the constructor's argument order.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get());
  }

  public static JournalVoucherDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new JournalVoucherDetailViewModel_Factory(applicationProvider, transactionsRepositoryProvider);
  }

  public static JournalVoucherDetailViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository) {
    return new JournalVoucherDetailViewModel(application, transactionsRepository);
  }
}
