package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a PaymentTransferActivity.
 */
public interface PaymentTransferActivity_GeneratedInjector {
  void injectPaymentTransferActivity(PaymentTransferActivity paymentTransferActivity);
}
