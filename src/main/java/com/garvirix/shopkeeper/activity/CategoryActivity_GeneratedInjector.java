package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a CategoryActivity.
 */
public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
