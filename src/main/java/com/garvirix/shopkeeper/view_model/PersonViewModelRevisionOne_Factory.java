/*
 * Builds PersonViewModelRevisionOne for Dagger from three providers: the Application, the person
 * repository and the category repository. get() resolves them in that order and passes the results
 * to newInstance, which calls the ViewModel constructor. create() wraps the providers in a new
 * factory.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.CategoryRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonViewModelRevisionOne_Factory implements Factory<PersonViewModelRevisionOne> {
  /**
   * Providers are held rather than values, so each dependency is looked up only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public PersonViewModelRevisionOne_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public PersonViewModelRevisionOne get() {
    // Every call yields a new ViewModel. Whether the repositories are shared depends on their
    // providers' scoping.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static PersonViewModelRevisionOne_Factory create(
      Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new PersonViewModelRevisionOne_Factory(applicationProvider, personRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Lets callers holding the three objects build the ViewModel directly. Argument order must match
   * the constructor.
   */
  public static PersonViewModelRevisionOne newInstance(Application application,
      PersonRepository personRepository, CategoryRepository categoryRepository) {
    return new PersonViewModelRevisionOne(application, personRepository, categoryRepository);
  }
}
