package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ProductsDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideProductDatasourceFactory implements Factory<ProductsDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideProductDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsDataSource get() {
    return provideProductDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideProductDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideProductDatasourceFactory(module, databaseProvider);
  }

  public static ProductsDataSource provideProductDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDatasource(database));
  }
}
