package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewHelpActivity.
 */
public interface AddNewHelpActivity_GeneratedInjector {
  void injectAddNewHelpActivity(AddNewHelpActivity addNewHelpActivity);
}
