package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.ProductQuantitiesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ProductQuantitiesDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideProductQuantitiesDatasourceFactory implements Factory<ProductQuantitiesDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideProductQuantitiesDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductQuantitiesDataSource get() {
    return provideProductQuantitiesDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideProductQuantitiesDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideProductQuantitiesDatasourceFactory(module, databaseProvider);
  }

  public static ProductQuantitiesDataSource provideProductQuantitiesDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductQuantitiesDatasource(database));
  }
}
