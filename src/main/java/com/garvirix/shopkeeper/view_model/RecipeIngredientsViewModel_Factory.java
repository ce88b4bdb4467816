/*
 * Builds RecipeIngredientsViewModel objects for Dagger from an Application, a
 * RecipeIngredientsRepository and a ProductsRepository. The factory stores one provider per
 * dependency and resolves none of them until get() runs. get() asks the providers in argument
 * order and passes the results to newInstance. newInstance calls the constructor directly, so it
 * can also be used with objects already at hand.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.RecipeIngredientsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeIngredientsViewModel_Factory implements Factory<RecipeIngredientsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public RecipeIngredientsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recipeIngredientsRepositoryProvider = recipeIngredientsRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public RecipeIngredientsViewModel get() {
    // Each call asks all three providers again and returns a new view model, so the factory caches
    // nothing between calls.
    return newInstance(applicationProvider.get(), recipeIngredientsRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static RecipeIngredientsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new RecipeIngredientsViewModel_Factory(applicationProvider, recipeIngredientsRepositoryProvider, productsRepositoryProvider);
  }

  public static RecipeIngredientsViewModel newInstance(Application application,
      RecipeIngredientsRepository recipeIngredientsRepository,
      ProductsRepository productsRepository) {
    // The argument order matches the view model's constructor: application, then the recipe
    // ingredients repository, then the products repository.
    return new RecipeIngredientsViewModel(application, recipeIngredientsRepository, productsRepository);
  }
}
