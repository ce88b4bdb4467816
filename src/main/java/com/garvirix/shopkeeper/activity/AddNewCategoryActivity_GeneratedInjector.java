package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewCategoryActivity.
 */
public interface AddNewCategoryActivity_GeneratedInjector {
  void injectAddNewCategoryActivity(AddNewCategoryActivity addNewCategoryActivity);
}
