package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.RecipeIngredientsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RecipeIngredientsDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory implements Factory<RecipeIngredientsDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecipeIngredientsDataSource get() {
    return provideRecipeIngredientsDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideRecipeIngredientsDatasourceFactory(module, databaseProvider);
  }

  public static RecipeIngredientsDataSource provideRecipeIngredientsDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeIngredientsDatasource(database));
  }
}
