/*
 * Builds PaymentMethodViewModel for Dagger from three providers: the Application, a
 * deleted-records repository from the network package, and the payment method repository. get()
 * resolves each provider and passes the results to newInstance. create() wraps the providers in a
 * new factory.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository;
import com.garvirix.shopkeeper.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * The providers are held unresolved, so the factory can exist before its dependencies are built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentMethodViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deletedRecordsRepositoryProvider = deletedRecordsRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Every call returns a new ViewModel. The providers are resolved in the order Application,
    // deleted records, payment method, matching the constructor.
    return newInstance(applicationProvider.get(), deletedRecordsRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeletedRecordsRepository> deletedRecordsRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new PaymentMethodViewModel_Factory(applicationProvider, deletedRecordsRepositoryProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Lets code that already has the three objects build the ViewModel without providers. The
   * argument order must follow the constructor.
   */
  public static PaymentMethodViewModel newInstance(Application application,
      DeletedRecordsRepository deletedRecordsRepository,
      PaymentMethodRepository paymentMethodRepository) {
    return new PaymentMethodViewModel(application, deletedRecordsRepository, paymentMethodRepository);
  }
}
