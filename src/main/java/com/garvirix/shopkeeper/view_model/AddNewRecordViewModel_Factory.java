/*
 * Builds AddNewRecordViewModel objects for Dagger from an Application provider and a
 * PersonRepository provider. get fetches one value from each, application first, and passes both
 * to newInstance, which calls the view model's constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewRecordViewModel_Factory implements Factory<AddNewRecordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personsRepositoryProvider;

  public AddNewRecordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personsRepositoryProvider = personsRepositoryProvider;
  }

  @Override
  public AddNewRecordViewModel get() {
    // Both providers are asked again on every call, so this factory keeps no view model between
    // requests.
    return newInstance(applicationProvider.get(), personsRepositoryProvider.get());
  }

  public static AddNewRecordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personsRepositoryProvider) {
    // create only stores the providers; nothing is fetched until get runs.
    return new AddNewRecordViewModel_Factory(applicationProvider, personsRepositoryProvider);
  }

  public static AddNewRecordViewModel newInstance(Application application,
      PersonRepository personsRepository) {
    return new AddNewRecordViewModel(application, personsRepository);
  }
}
