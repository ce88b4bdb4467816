package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a BalanceDetailFragment.
 */
public interface BalanceDetailFragment_GeneratedInjector {
  void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment);
}
