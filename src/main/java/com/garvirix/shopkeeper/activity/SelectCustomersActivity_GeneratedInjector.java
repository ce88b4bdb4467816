package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a SelectCustomersActivity.
 */
public interface SelectCustomersActivity_GeneratedInjector {
  void injectSelectCustomersActivity(SelectCustomersActivity selectCustomersActivity);
}
