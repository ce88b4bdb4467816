/*
 * Creates HomeViewModel objects for Dagger from five providers: the Application plus the product,
 * warehouse, payment method and person repositories. The constructor only stores the providers;
 * get() resolves each one at call time and passes the five values to newInstance, which calls the
 * HomeViewModel constructor with them in the same order.
 */
package com.garvirix.shopkeeper.viewmodel;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.WareHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are read left to right, Application first and PersonRepository last, matching the
    // parameter order of newInstance. A new view model is built on every call.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), wareHouseRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), personRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the five providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, productsRepositoryProvider, wareHouseRepositoryProvider, paymentMethodRepositoryProvider, personRepositoryProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model directly, with no
   * providers involved.
   */
  public static HomeViewModel newInstance(Application application,
      ProductsRepository productsRepository, WareHouseRepository wareHouseRepository,
      PaymentMethodRepository paymentMethodRepository, PersonRepository personRepository) {
    return new HomeViewModel(application, productsRepository, wareHouseRepository, paymentMethodRepository, personRepository);
  }
}
