package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a TransactionFragment.
 */
public interface TransactionFragment_GeneratedInjector {
  void injectTransactionFragment(TransactionFragment transactionFragment);
}
