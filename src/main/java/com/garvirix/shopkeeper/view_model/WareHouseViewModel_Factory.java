/*
 * Creates WareHouseViewModel objects for Dagger from two providers, one for the Application and
 * one for the WareHouseRepository. get() resolves both providers and passes the results to
 * newInstance, which calls the view model's constructor. create() is the static entry point that
 * wraps the providers in a new factory.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.WareHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WareHouseViewModel_Factory implements Factory<WareHouseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  public WareHouseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
  }

  @Override
  public WareHouseViewModel get() {
    // Both providers are read on each call, Application first. Whether the repository is shared or
    // fresh depends on how its provider is scoped, not on this factory.
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get());
  }

  public static WareHouseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider) {
    return new WareHouseViewModel_Factory(applicationProvider, wareHouseRepositoryProvider);
  }

  public static WareHouseViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository) {
    return new WareHouseViewModel(application, wareHouseRepository);
  }
}
