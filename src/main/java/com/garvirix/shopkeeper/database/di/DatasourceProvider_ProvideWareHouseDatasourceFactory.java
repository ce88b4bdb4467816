package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.WareHouseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the WareHouseDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideWareHouseDatasourceFactory implements Factory<WareHouseDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideWareHouseDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WareHouseDataSource get() {
    return provideWareHouseDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideWareHouseDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideWareHouseDatasourceFactory(module, databaseProvider);
  }

  public static WareHouseDataSource provideWareHouseDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWareHouseDatasource(database));
  }
}
