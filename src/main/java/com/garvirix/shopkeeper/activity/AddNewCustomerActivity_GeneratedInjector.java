package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewCustomerActivity.
 */
public interface AddNewCustomerActivity_GeneratedInjector {
  void injectAddNewCustomerActivity(AddNewCustomerActivity addNewCustomerActivity);
}
