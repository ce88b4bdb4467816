package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewRecordActivity.
 */
public interface AddNewRecordActivity_GeneratedInjector {
  void injectAddNewRecordActivity(AddNewRecordActivity addNewRecordActivity);
}
