package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a CustomersActivity.
 */
public interface CustomersActivity_GeneratedInjector {
  void injectCustomersActivity(CustomersActivity customersActivity);
}
