package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.TransactionDetailDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TransactionDetailDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideTransactionDetailDatasourceFactory implements Factory<TransactionDetailDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideTransactionDetailDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransactionDetailDataSource get() {
    return provideTransactionDetailDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideTransactionDetailDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideTransactionDetailDatasourceFactory(module, databaseProvider);
  }

  public static TransactionDetailDataSource provideTransactionDetailDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDetailDatasource(database));
  }
}
