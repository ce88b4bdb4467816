package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.DeletedRecordsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeletedRecordsDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvideDeletedRecordsDatasourceFactory implements Factory<DeletedRecordsDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvideDeletedRecordsDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeletedRecordsDataSource get() {
    return provideDeletedRecordsDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvideDeletedRecordsDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvideDeletedRecordsDatasourceFactory(module, databaseProvider);
  }

  public static DeletedRecordsDataSource provideDeletedRecordsDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeletedRecordsDatasource(database));
  }
}
