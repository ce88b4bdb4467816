/*
 * Declares the single method used to inject dependencies into a TransactionDetailActivity
 * instance.
 */
package com.garvirix.shopkeeper.activity;

public interface TransactionDetailActivity_GeneratedInjector {
  void injectTransactionDetailActivity(TransactionDetailActivity transactionDetailActivity);
}
