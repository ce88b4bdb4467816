/*
 * Constructs BalanceViewModel objects for Dagger from four providers: the Application, and the
 * person, products and payment-method repositories. The constructor and create() store the
 * providers unchanged. Each get() takes one value from every provider in that order and calls
 * newInstance, which forwards them to the BalanceViewModel constructor. Because newInstance is
 * static, a caller that already has the four objects can build the view model without any
 * providers.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  /**
   * No provider is resolved at construction time, so a dependency that cannot be supplied only
   * shows up when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public BalanceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Nothing is cached here, so two get() calls give two separate view models, each built from
    // freshly requested dependencies.
    return newInstance(applicationProvider.get(), personRepositoryProvider.get(), productsRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static BalanceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new BalanceViewModel_Factory(applicationProvider, personRepositoryProvider, productsRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static BalanceViewModel newInstance(Application application,
      PersonRepository personRepository, ProductsRepository productsRepository,
      PaymentMethodRepository paymentMethodRepository) {
    return new BalanceViewModel(application, personRepository, productsRepository, paymentMethodRepository);
  }
}
