package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TransactionDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideTransactionDatasourceFactory implements Factory<TransactionDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideTransactionDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TransactionDataSource get() {
    return provideTransactionDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideTransactionDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideTransactionDatasourceFactory(module, databaseProvider);
  }

  public static TransactionDataSource provideTransactionDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDatasource(database));
  }
}
