package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewProductActivity.
 */
public interface AddNewProductActivity_GeneratedInjector {
  void injectAddNewProductActivity(AddNewProductActivity addNewProductActivity);
}
