/*
 * Builds CategoryViewModel instances from three providers: the Application, a CategoryRepository
 * and a DeletedRecordsRepository from the network repository package. The factory keeps the
 * providers as given. On each get() it resolves all three and passes them to newInstance, which
 * calls the constructor. create() is a static shorthand for the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;
import com.garvirix.shopkeeper.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Like the other two providers, this one is only resolved inside get().
   */
  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  public CategoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(applicationProvider.get(), categoryRepositoryProvider.get(), deletedRecordsRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider) {
    return new CategoryViewModel_Factory(applicationProvider, categoryRepositoryProvider, deletedRecordsRepositoryProvider);
  }

  /**
   * This can be used without Dagger: pass the three dependencies directly to get a new
   * CategoryViewModel.
   */
  public static CategoryViewModel newInstance(Application application,
      CategoryRepository categoryRepository, DeletedRecordsRepository deletedRecordsRepository) {
    return new CategoryViewModel(application, categoryRepository, deletedRecordsRepository);
  }
}
