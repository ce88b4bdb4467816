/*
 * Declares the single method used to inject dependencies into a given
 * TransactionTypeSelectionActivity instance.
 */
package com.garvirix.shopkeeper.activity;

public interface TransactionTypeSelectionActivity_GeneratedInjector {
  void injectTransactionTypeSelectionActivity(
      TransactionTypeSelectionActivity transactionTypeSelectionActivity);
}
