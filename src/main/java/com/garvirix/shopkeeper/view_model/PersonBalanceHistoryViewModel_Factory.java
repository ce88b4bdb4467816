/*
 * Builds PersonBalanceHistoryViewModel for Dagger from four providers: the Application, the
 * transactions repository, the transaction detail repository and the person repository. The
 * constructor stores the providers. get() resolves them in that order and passes the results to
 * newInstance, which calls the ViewModel constructor. create() wraps providers in a new factory,
 * and newInstance also serves callers that already hold the four objects.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.TransactionDetailRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonBalanceHistoryViewModel_Factory implements Factory<PersonBalanceHistoryViewModel> {
  /**
   * Providers are stored unresolved, so building the factory does not build any repository.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionDetailRepository> transactionDetailRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonBalanceHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonBalanceHistoryViewModel get() {
    // Each call constructs a new ViewModel. Repository sharing across calls depends on the
    // providers' scoping, not on this factory.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), transactionDetailRepositoryProvider.get(), personRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory on each call; it performs no lookups.
   */
  public static PersonBalanceHistoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionDetailRepository> transactionDetailRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonBalanceHistoryViewModel_Factory(applicationProvider, transactionsRepositoryProvider, transactionDetailRepositoryProvider, personRepositoryProvider);
  }

  /**
   * The parameter order must match the PersonBalanceHistoryViewModel constructor. A constructor
   * change requires updating this method, get(), create() and the fields together.
   */
  public static PersonBalanceHistoryViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository,
      TransactionDetailRepository transactionDetailRepository,
      PersonRepository personRepository) {
    return new PersonBalanceHistoryViewModel(application, transactionsRepository, transactionDetailRepository, personRepository);
  }
}
