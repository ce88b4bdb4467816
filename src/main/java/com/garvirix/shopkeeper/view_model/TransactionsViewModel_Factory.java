/*
 * Assembles TransactionsViewModel instances for Dagger from four providers: the Application, a
 * transactions repository, a deleted records repository from the network package, and a person
 * repository. The constructor and create only keep the providers; get resolves all four in field
 * order and passes them to newInstance, which calls the view model constructor with matching
 * argument order.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransactionsRepository> mRepositoryProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  /**
   * Stores the providers without invoking them, so constructing the factory builds no repository.
   */
  public TransactionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> mRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // All four providers are called on each get, and a separate view model is built every time.
    return newInstance(applicationProvider.get(), mRepositoryProvider.get(), deletedRecordsRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TransactionsRepository> mRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new TransactionsViewModel_Factory(applicationProvider, mRepositoryProvider, deletedRecordsRepositoryProvider, personRepositoryProvider);
  }

  /**
   * Forwards arguments positionally, so this parameter list and the view model constructor must
   * change together.
   */
  public static TransactionsViewModel newInstance(Application application,
      TransactionsRepository mRepository, DeletedRecordsRepository deletedRecordsRepository,
      PersonRepository personRepository) {
    return new TransactionsViewModel(application, mRepository, deletedRecordsRepository, personRepository);
  }
}
