/*
 * Creates ReportsActivityViewModel objects for Dagger from five providers: the Application and the
 * person, products, payment method and transactions repositories. The constructor stores the
 * providers, get() resolves them at call time, and newInstance passes the five values to the view
 * model's constructor. The order here differs from HomeViewModel_Factory: PersonRepository comes
 * second and the transactions repository comes last.
 */
package com.garvirix.shopkeeper.viewmodel;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsActivityViewModel_Factory implements Factory<ReportsActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * The name says transaction, but the field is typed as a Provider of TransactionsRepository. It
   * feeds the last constructor argument.
   */
  private final Provider<TransactionsRepository> transactionRepositoryProvider;

  public ReportsActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public ReportsActivityViewModel get() {
    // Providers are resolved left to right in constructor order, and a new view model is
    // constructed on every call.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), productsRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), transactionRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor. The providers must be passed in the same order the
   * constructor expects.
   */
  public static ReportsActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionRepositoryProvider) {
    return new ReportsActivityViewModel_Factory(applicationProvider, personRepositoryProvider, productsRepositoryProvider, paymentMethodRepositoryProvider, transactionRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without going through the providers.
   */
  public static ReportsActivityViewModel newInstance(Application application,
      PersonRepository personRepository, ProductsRepository productsRepository,
      PaymentMethodRepository paymentMethodRepository,
      TransactionsRepository transactionRepository) {
    return new ReportsActivityViewModel(application, personRepository, productsRepository, paymentMethodRepository, transactionRepository);
  }
}
