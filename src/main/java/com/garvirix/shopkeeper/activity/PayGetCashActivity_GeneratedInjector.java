package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a PayGetCashActivity.
 */
public interface PayGetCashActivity_GeneratedInjector {
  void injectPayGetCashActivity(PayGetCashActivity payGetCashActivity);
}
