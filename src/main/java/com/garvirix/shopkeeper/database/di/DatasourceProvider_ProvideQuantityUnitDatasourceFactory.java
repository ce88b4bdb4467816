package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.QuantityUnitDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the QuantityUnitDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideQuantityUnitDatasourceFactory implements Factory<QuantityUnitDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideQuantityUnitDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuantityUnitDataSource get() {
    return provideQuantityUnitDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideQuantityUnitDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideQuantityUnitDatasourceFactory(module, databaseProvider);
  }

  public static QuantityUnitDataSource provideQuantityUnitDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuantityUnitDatasource(database));
  }
}
