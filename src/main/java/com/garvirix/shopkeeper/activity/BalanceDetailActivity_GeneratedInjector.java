package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a BalanceDetailActivity.
 */
public interface BalanceDetailActivity_GeneratedInjector {
  void injectBalanceDetailActivity(BalanceDetailActivity balanceDetailActivity);
}
