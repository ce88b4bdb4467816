/*
 * Supplies LocalDbViewModel instances to the dependency graph. The factory stores nine providers:
 * one for the Application and eight for repositories covering warehouses, quantity units, entity
 * media, payment methods, categories, products, persons and transactions. get() resolves all nine
 * in one pass and hands them to the static newInstance, which calls the view model's nine-argument
 * constructor. create() and the public constructor only store the providers, so no repository is
 * built until a view model is requested.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.CategoryRepository;
import com.garvirix.shopkeeper.repository.EntityMediaRepository;
import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.QuantityUnitRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;
import com.garvirix.shopkeeper.repository.WareHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDbViewModel_Factory implements Factory<LocalDbViewModel> {
  /**
   * Every field is final and set once in the constructor. Providers are held rather than their
   * values, so resolution is deferred to each get() call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WareHouseRepository> wareHouseRepositoryProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  private final Provider<EntityMediaRepository> entityMediaRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Parameter order here matches create() and newInstance(). All nine types differ, so a
   * reordering that mismatches types fails to compile rather than silently assigning the wrong
   * repository.
   */
  public LocalDbViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<EntityMediaRepository> entityMediaRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.wareHouseRepositoryProvider = wareHouseRepositoryProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
    this.entityMediaRepositoryProvider = entityMediaRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public LocalDbViewModel get() {
    // Calls get() on all nine providers before the constructor runs, left to right in parameter
    // order as Java evaluates arguments. If any provider throws, no view model is created and the
    // exception propagates to the caller.
    return newInstance(applicationProvider.get(), wareHouseRepositoryProvider.get(), quantityUnitRepositoryProvider.get(), entityMediaRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), categoryRepositoryProvider.get(), productsRepositoryProvider.get(), personRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory; it adds nothing beyond the constructor and
   * resolves no dependencies.
   */
  public static LocalDbViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WareHouseRepository> wareHouseRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<EntityMediaRepository> entityMediaRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new LocalDbViewModel_Factory(applicationProvider, wareHouseRepositoryProvider, quantityUnitRepositoryProvider, entityMediaRepositoryProvider, paymentMethodRepositoryProvider, categoryRepositoryProvider, productsRepositoryProvider, personRepositoryProvider, transactionsRepositoryProvider);
  }

  /**
   * Builds a view model directly from already-resolved dependencies, without providers. get()
   * routes through here, so the constructor call is written in one place.
   */
  public static LocalDbViewModel newInstance(Application application,
      WareHouseRepository wareHouseRepository, QuantityUnitRepository quantityUnitRepository,
      EntityMediaRepository entityMediaRepository, PaymentMethodRepository paymentMethodRepository,
      CategoryRepository categoryRepository, ProductsRepository productsRepository,
      PersonRepository personRepository, TransactionsRepository transactionsRepository) {
    return new LocalDbViewModel(application, wareHouseRepository, quantityUnitRepository, entityMediaRepository, paymentMethodRepository, categoryRepository, productsRepository, personRepository, transactionsRepository);
  }
}
