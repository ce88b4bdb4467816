/*
 * Declares the single method used to inject dependencies into a TransactionsActivity instance.
 */
package com.garvirix.shopkeeper.activity;

public interface TransactionsActivity_GeneratedInjector {
  void injectTransactionsActivity(TransactionsActivity transactionsActivity);
}
