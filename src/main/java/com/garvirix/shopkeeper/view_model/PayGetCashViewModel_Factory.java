/*
 * Builds PayGetCashViewModel for Dagger from a person repository provider and an Application
 * provider. get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayGetCashViewModel_Factory implements Factory<PayGetCashViewModel> {
  private final Provider<PersonRepository> personsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PayGetCashViewModel_Factory(Provider<PersonRepository> personsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.personsRepositoryProvider = personsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayGetCashViewModel get() {
    // Every call creates a new ViewModel. Unlike the sibling factories, the repository comes first
    // and the Application second, following this ViewModel's constructor order.
    return newInstance(personsRepositoryProvider.get(), applicationProvider.get());
  }

  public static PayGetCashViewModel_Factory create(
      Provider<PersonRepository> personsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PayGetCashViewModel_Factory(personsRepositoryProvider, applicationProvider);
  }

  /**
   * Callers must pass the arguments in the same repository-then-Application order.
   */
  public static PayGetCashViewModel newInstance(PersonRepository personsRepository,
      Application application) {
    return new PayGetCashViewModel(personsRepository, application);
  }
}
