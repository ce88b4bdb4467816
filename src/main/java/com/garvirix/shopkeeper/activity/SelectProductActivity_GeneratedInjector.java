package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a SelectProductActivity.
 */
public interface SelectProductActivity_GeneratedInjector {
  void injectSelectProductActivity(SelectProductActivity selectProductActivity);
}
