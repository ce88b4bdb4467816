package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a CustomerTransactionsDetailActivity.
 */
public interface CustomerTransactionsDetailActivity_GeneratedInjector {
  void injectCustomerTransactionsDetailActivity(CustomerTransactionsDetailActivity customerTransactionsDetailActivity);
}
