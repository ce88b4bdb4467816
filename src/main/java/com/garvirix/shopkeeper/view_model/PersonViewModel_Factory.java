/*
 * Builds PersonViewModel objects for Dagger from an Application and a PersonRepository. create()
 * or the constructor keeps two providers, and get() takes one value from each and passes them to
 * newInstance.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public PersonViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonViewModel get() {
    // Every call queries both providers and builds a new view model. Whether the same repository
    // object comes back each time is up to its provider.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get());
  }

  public static PersonViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new PersonViewModel_Factory(applicationProvider, personRepositoryProvider);
  }

  public static PersonViewModel newInstance(Application application,
      PersonRepository personRepository) {
    return new PersonViewModel(application, personRepository);
  }
}
