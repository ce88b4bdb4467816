package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a PersonBalanceHistoryActivity.
 */
public interface PersonBalanceHistoryActivity_GeneratedInjector {
  void injectPersonBalanceHistoryActivity(PersonBalanceHistoryActivity personBalanceHistoryActivity);
}
