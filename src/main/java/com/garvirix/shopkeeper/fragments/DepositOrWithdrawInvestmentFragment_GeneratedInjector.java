package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a DepositOrWithdrawInvestmentFragment.
 */
public interface DepositOrWithdrawInvestmentFragment_GeneratedInjector {
  void injectDepositOrWithdrawInvestmentFragment(DepositOrWithdrawInvestmentFragment depositOrWithdrawInvestmentFragment);
}
