/*
 * Builds QuantityUnitViewModel objects for Dagger from an Application and a
 * QuantityUnitRepository. The constructor and the static create() only store the two providers.
 * get() resolves them, application first, and passes the results to newInstance, which calls the
 * view model's constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.QuantityUnitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuantityUnitViewModel_Factory implements Factory<QuantityUnitViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  public QuantityUnitViewModel_Factory(Provider<Application> applicationProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
  }

  @Override
  public QuantityUnitViewModel get() {
    // Every call builds a new view model, and whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(applicationProvider.get(), quantityUnitRepositoryProvider.get());
  }

  public static QuantityUnitViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider) {
    return new QuantityUnitViewModel_Factory(applicationProvider, quantityUnitRepositoryProvider);
  }

  public static QuantityUnitViewModel newInstance(Application application,
      QuantityUnitRepository quantityUnitRepository) {
    return new QuantityUnitViewModel(application, quantityUnitRepository);
  }
}
