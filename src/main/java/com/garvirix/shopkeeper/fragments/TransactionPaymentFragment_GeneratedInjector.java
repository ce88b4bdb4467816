package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a TransactionPaymentFragment.
 */
public interface TransactionPaymentFragment_GeneratedInjector {
  void injectTransactionPaymentFragment(TransactionPaymentFragment transactionPaymentFragment);
}
