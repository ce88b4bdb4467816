package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CategoryDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideCategoryDataSourceFactory implements Factory<CategoryDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideCategoryDataSourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDataSource get() {
    return provideCategoryDataSource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideCategoryDataSourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideCategoryDataSourceFactory(module, databaseProvider);
  }

  public static CategoryDataSource provideCategoryDataSource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDataSource(database));
  }
}
