/*
 * Supplies ManufactureActivityViewModel instances to the dependency graph. It stores seven
 * providers: the Application plus repositories for products, recipe ingredients, quantity units,
 * parties (typed PersonRepository), payment methods and transactions. get() resolves all seven and
 * passes them to the static newInstance, which invokes the view model's constructor. create() and
 * the constructor only store the providers.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PaymentMethodRepository;
import com.garvirix.shopkeeper.repository.PersonRepository;
import com.garvirix.shopkeeper.repository.ProductsRepository;
import com.garvirix.shopkeeper.repository.QuantityUnitRepository;
import com.garvirix.shopkeeper.repository.RecipeIngredientsRepository;
import com.garvirix.shopkeeper.repository.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManufactureActivityViewModel_Factory implements Factory<ManufactureActivityViewModel> {
  /**
   * Fields are final and assigned once. Keeping providers instead of values defers each
   * repository's resolution until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider;

  private final Provider<QuantityUnitRepository> quantityUnitRepositoryProvider;

  private final Provider<PersonRepository> partiesRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Parameter order is shared with create(), get() and newInstance(). Since the seven types are
   * distinct, a mismatched reorder is a compile error rather than a silent swap.
   */
  public ManufactureActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<PersonRepository> partiesRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.recipeIngredientsRepositoryProvider = recipeIngredientsRepositoryProvider;
    this.quantityUnitRepositoryProvider = quantityUnitRepositoryProvider;
    this.partiesRepositoryProvider = partiesRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public ManufactureActivityViewModel get() {
    // Resolves the seven providers left to right, the application first and transactions last, as
    // Java evaluates arguments. An exception from any provider stops construction and reaches the
    // caller.
    return newInstance(applicationProvider.get(), productsRepositoryProvider.get(), recipeIngredientsRepositoryProvider.get(), quantityUnitRepositoryProvider.get(), partiesRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor; it stores the providers and resolves
   * nothing.
   */
  public static ManufactureActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<RecipeIngredientsRepository> recipeIngredientsRepositoryProvider,
      Provider<QuantityUnitRepository> quantityUnitRepositoryProvider,
      Provider<PersonRepository> partiesRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new ManufactureActivityViewModel_Factory(applicationProvider, productsRepositoryProvider, recipeIngredientsRepositoryProvider, quantityUnitRepositoryProvider, partiesRepositoryProvider, paymentMethodRepositoryProvider, transactionsRepositoryProvider);
  }

  /**
   * Constructs the view model straight from resolved dependencies. get() funnels through it, so
   * the constructor call is defined once.
   */
  public static ManufactureActivityViewModel newInstance(Application application,
      ProductsRepository productsRepository,
      RecipeIngredientsRepository recipeIngredientsRepository,
      QuantityUnitRepository quantityUnitRepository, PersonRepository partiesRepository,
      PaymentMethodRepository paymentMethodRepository,
      TransactionsRepository transactionsRepository) {
    return new ManufactureActivityViewModel(application, productsRepository, recipeIngredientsRepository, quantityUnitRepository, partiesRepository, paymentMethodRepository, transactionsRepository);
  }
}
