/*
 * Supplies IncomeAndExpenseTypeViewModel instances to the dependency graph, with its types
 * repository supplied as a PersonRepository. get() resolves that repository together with the
 * Application and passes both to the static newInstance. create() only wraps the two providers and
 * leaves resolution to get().
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeAndExpenseTypeViewModel_Factory implements Factory<IncomeAndExpenseTypeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> typesRepositoryProvider;

  public IncomeAndExpenseTypeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> typesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.typesRepositoryProvider = typesRepositoryProvider;
  }

  @Override
  public IncomeAndExpenseTypeViewModel get() {
    // Each call returns a fresh view model, resolving the application before the repository as in
    // the constructor's parameter list.
    return newInstance(applicationProvider.get(), typesRepositoryProvider.get());
  }

  public static IncomeAndExpenseTypeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> typesRepositoryProvider) {
    return new IncomeAndExpenseTypeViewModel_Factory(applicationProvider, typesRepositoryProvider);
  }

  public static IncomeAndExpenseTypeViewModel newInstance(Application application,
      PersonRepository typesRepository) {
    return new IncomeAndExpenseTypeViewModel(application, typesRepository);
  }
}
