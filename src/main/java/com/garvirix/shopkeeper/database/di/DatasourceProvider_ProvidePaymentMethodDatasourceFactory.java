package com.garvirix.shopkeeper.database.di;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;
import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PaymentMethodDataSource built over the shared database.
 */
public final class DatasourceProvider_ProvidePaymentMethodDatasourceFactory implements Factory<PaymentMethodDataSource> {
  private final DatasourceProvider module;

  private final Provider<ShopkeeperDatabase> databaseProvider;

  public DatasourceProvider_ProvidePaymentMethodDatasourceFactory(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentMethodDataSource get() {
    return providePaymentMethodDatasource(module, databaseProvider.get());
  }

  public static DatasourceProvider_ProvidePaymentMethodDatasourceFactory create(DatasourceProvider module,
      Provider<ShopkeeperDatabase> databaseProvider) {
    return new DatasourceProvider_ProvidePaymentMethodDatasourceFactory(module, databaseProvider);
  }

  public static PaymentMethodDataSource providePaymentMethodDatasource(DatasourceProvider instance,
      ShopkeeperDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodDatasource(database));
  }
}
