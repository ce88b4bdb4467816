package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewWareHouseActivity.
 */
public interface AddNewWareHouseActivity_GeneratedInjector {
  void injectAddNewWareHouseActivity(AddNewWareHouseActivity addNewWareHouseActivity);
}
