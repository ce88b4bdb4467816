package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewTransactionActivity.
 */
public interface AddNewTransactionActivity_GeneratedInjector {
  void injectAddNewTransactionActivity(AddNewTransactionActivity addNewTransactionActivity);
}
