/*
 * Builds AddNewJournalVoucherViewModel objects for Dagger from three providers: an Application, a
 * TransactionsRepository and a PersonRepository. get asks each provider for a value in that order
 * and passes all three to newInstance, which calls the view model's constructor. The static create
 * and newInstance let callers build the factory or the view model without going through get.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewJournalVoucherViewModel_Factory implements Factory<AddNewJournalVoucherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  public AddNewJournalVoucherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
  }

  @Override
  public AddNewJournalVoucherViewModel get() {
    // Each call draws fresh values from all three providers, so how often a repository is shared
    // depends on the providers passed in, not on this class.
    return newInstance(applicationProvider.get(), transactionsRepositoryProvider.get(), personsRepositoryProvider.get());
  }

  public static AddNewJournalVoucherViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    // The transactions provider comes before the person provider here; because their types differ,
    // swapping them would not compile.
    return new AddNewJournalVoucherViewModel_Factory(applicationProvider, transactionsRepositoryProvider, personsRepositoryProvider);
  }

  public static AddNewJournalVoucherViewModel newInstance(Application application,
      TransactionsRepository transactionsRepository, PersonRepository personsRepository) {
    return new AddNewJournalVoucherViewModel(application, transactionsRepository, personsRepository);
  }
}
