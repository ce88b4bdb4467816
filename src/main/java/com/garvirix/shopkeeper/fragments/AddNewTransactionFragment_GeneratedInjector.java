package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewTransactionFragment.
 */
public interface AddNewTransactionFragment_GeneratedInjector {
  void injectAddNewTransactionFragment(AddNewTransactionFragment addNewTransactionFragment);
}
