package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a DepositOrWithdrawInvestmentActivity.
 */
public interface DepositOrWithdrawInvestmentActivity_GeneratedInjector {
  void injectDepositOrWithdrawInvestmentActivity(DepositOrWithdrawInvestmentActivity depositOrWithdrawInvestmentActivity);
}
