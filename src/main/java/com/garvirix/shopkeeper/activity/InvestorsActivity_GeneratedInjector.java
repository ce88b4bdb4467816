package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a InvestorsActivity.
 */
public interface InvestorsActivity_GeneratedInjector {
  void injectInvestorsActivity(InvestorsActivity investorsActivity);
}
