/*
 * Declares the single method used to inject dependencies into a TransactionPaymentActivity
 * instance.
 */
package com.garvirix.shopkeeper.activity;

public interface TransactionPaymentActivity_GeneratedInjector {
  void injectTransactionPaymentActivity(TransactionPaymentActivity transactionPaymentActivity);
}
