/*
 * Supplies ExtraIncomeExpenseViewModel instances to the dependency graph. It stores providers for
 * the Application and the PersonRepository. get() resolves both and passes them to the static
 * newInstance, which runs the view model's constructor. create() just wraps the providers, so
 * nothing is resolved before get().
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraIncomeExpenseViewModel_Factory implements Factory<ExtraIncomeExpenseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  public ExtraIncomeExpenseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
  }

  @Override
  public ExtraIncomeExpenseViewModel get() {
    // Each call produces a new view model. The application provider is queried before the
    // repository provider, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get());
  }

  public static ExtraIncomeExpenseViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    return new ExtraIncomeExpenseViewModel_Factory(applicationProvider, personsRepositoryProvider);
  }

  public static ExtraIncomeExpenseViewModel newInstance(Application application,
      PersonRepository personsRepository) {
    return new ExtraIncomeExpenseViewModel(application, personsRepository);
  }
}
