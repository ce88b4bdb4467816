package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.database.datasource.PersonDataSource;
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource;
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource;
import com.garvirix.shopkeeper.model.TransactionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PersonDataSource with the shared database, deleted-records and transaction sources
 * and the active business's transaction settings.
 */
public final class DatasourceProvider_ProvidePersonDatasourceFactory implements Factory<PersonDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  private final Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider;

  private final Provider<TransactionDataSource> transactionDataSourceProvider;

  private final Provider<TransactionSettings> transactionSettingsProvider;

  public DatasourceProvider_ProvidePersonDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider,
      Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<TransactionSettings> transactionSettingsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.deletedRecordsDataSourceProvider = deletedRecordsDataSourceProvider;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
    this.transactionSettingsProvider = transactionSettingsProvider;
  }

  @Override
  public PersonDataSource get() {
    return providePersonDatasource(module, databaseProvider.get(), deletedRecordsDataSourceProvider.get(), transactionDataSourceProvider.get(), transactionSettingsProvider.get());
  }

  public static DatasourceProvider_ProvidePersonDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider,
      Provider<DeletedRecordsDataSource> deletedRecordsDataSourceProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<TransactionSettings> transactionSettingsProvider) {
    return new DatasourceProvider_ProvidePersonDatasourceFactory(module, databaseProvider, deletedRecordsDataSourceProvider, transactionDataSourceProvider, transactionSettingsProvider);
  }

  public static PersonDataSource providePersonDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database,
      DeletedRecordsDataSource deletedRecordsDataSource,
      TransactionDataSource transactionDataSource,
      TransactionSettings transactionSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonDatasource(database, deletedRecordsDataSource, transactionDataSource, transactionSettings));
  }
}
