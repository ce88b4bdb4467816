/*
 * Supplies EntityMediaViewModel instances to the dependency graph. The factory keeps one provider
 * for the Application and one for DeletedRecordsRepository. Each get() resolves both and hands
 * them to the static newInstance, which calls the view model's constructor. create() only wraps
 * the providers, so nothing is resolved until get() runs.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityMediaViewModel_Factory implements Factory<EntityMediaViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  public EntityMediaViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
  }

  @Override
  public EntityMediaViewModel get() {
    // Every call builds a fresh view model. The providers are asked in constructor order: the
    // application first, then the repository.
    return newInstance(applicationProvider.get(), deletedRecordsRepositoryProvider.get());
  }

  public static EntityMediaViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    return new EntityMediaViewModel_Factory(applicationProvider, deletedRecordsRepositoryProvider);
  }

  public static EntityMediaViewModel newInstance(Application application,
      DeletedRecordsRepository deletedRecordsRepository) {
    return new EntityMediaViewModel(application, deletedRecordsRepository);
  }
}
