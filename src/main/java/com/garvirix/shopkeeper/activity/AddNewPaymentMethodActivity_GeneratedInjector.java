package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewPaymentMethodActivity.
 */
public interface AddNewPaymentMethodActivity_GeneratedInjector {
  void injectAddNewPaymentMethodActivity(AddNewPaymentMethodActivity addNewPaymentMethodActivity);
}
