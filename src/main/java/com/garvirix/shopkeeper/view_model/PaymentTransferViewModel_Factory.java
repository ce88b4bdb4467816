/*
 * Builds PaymentTransferViewModel for Dagger from an Application provider and a payment method
 * repository provider. get() resolves both and forwards them to newInstance.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTransferViewModel_Factory implements Factory<PaymentTransferViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Held as a Provider, so the repository is not obtained until get() is called.
   */
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentTransferViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public PaymentTransferViewModel get() {
    // Returns a new ViewModel per call. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(applicationProvider.get(), paymentMethodRepositoryProvider.get());
  }

  /**
   * A static entry point that wraps the two providers; it resolves nothing until get() runs.
   */
  public static PaymentTransferViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new PaymentTransferViewModel_Factory(applicationProvider, paymentMethodRepositoryProvider);
  }

  public static PaymentTransferViewModel newInstance(Application application,
      PaymentMethodRepository paymentMethodRepository) {
    return new PaymentTransferViewModel(application, paymentMethodRepository);
  }
}
