/*
 * Dagger factory for DashboardRepository that holds one provider per constructor dependency: the
 * Application, the transaction, payment-method and products data sources, a person repository and
 * a category repository. Each get() asks every provider for an instance in that fixed order and
 * passes them to newInstance, which calls the constructor directly. create() only stores the six
 * providers, and nothing is resolved until get() runs. Whether repeated get() calls share
 * dependency instances depends on the providers passed in.
 */
package com.garvirix.shopkeeper.dashboard;

import android.app.Application;

import com.garvirix.shopkeeper.datasource_interface.PaymentMethodDataSource;
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource;
import com.garvirix.shopkeeper.datasource_interface.TransactionDataSource;
import com.garvirix.shopkeeper.repository.CategoryRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<TransactionDataSource> transactionDataSourceProvider;

  private final Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider;

  private final Provider<ProductsDataSource> productsDataSourceProvider;

  /**
   * Supplies a PersonRepository, which fills the constructor's partiesDataSource parameter.
   */
  private final Provider<PersonRepository> partiesDataSourceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public DashboardRepository_Factory(Provider<Application> contextProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider,
      Provider<ProductsDataSource> productsDataSourceProvider,
      Provider<PersonRepository> partiesDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.transactionDataSourceProvider = transactionDataSourceProvider;
    this.paymentMethodDataSourceProvider = paymentMethodDataSourceProvider;
    this.productsDataSourceProvider = productsDataSourceProvider;
    this.partiesDataSourceProvider = partiesDataSourceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public DashboardRepository get() {
    // A new DashboardRepository is built on every call. The argument order must match the
    // constructor's parameter order, because all six values are passed by position.
    return newInstance(contextProvider.get(), transactionDataSourceProvider.get(), paymentMethodDataSourceProvider.get(), productsDataSourceProvider.get(), partiesDataSourceProvider.get(), categoryRepositoryProvider.get());
  }

  public static DashboardRepository_Factory create(Provider<Application> contextProvider,
      Provider<TransactionDataSource> transactionDataSourceProvider,
      Provider<PaymentMethodDataSource> paymentMethodDataSourceProvider,
      Provider<ProductsDataSource> productsDataSourceProvider,
      Provider<PersonRepository> partiesDataSourceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    // Only stores the providers. No dependency is fetched yet.
    return new DashboardRepository_Factory(contextProvider, transactionDataSourceProvider, paymentMethodDataSourceProvider, productsDataSourceProvider, partiesDataSourceProvider, categoryRepositoryProvider);
  }

  public static DashboardRepository newInstance(Application context,
      TransactionDataSource transactionDataSource, PaymentMethodDataSource paymentMethodDataSource,
      ProductsDataSource productsDataSource, PersonRepository partiesDataSource,
      CategoryRepository categoryRepository) {
    // Lets callers that already hold concrete instances build the repository without going through
    // the providers.
    return new DashboardRepository(context, transactionDataSource, paymentMethodDataSource, productsDataSource, partiesDataSource, categoryRepository);
  }
}
