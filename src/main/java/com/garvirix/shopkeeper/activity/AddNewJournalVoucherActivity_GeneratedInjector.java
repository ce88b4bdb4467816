package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewJournalVoucherActivity.
 */
public interface AddNewJournalVoucherActivity_GeneratedInjector {
  void injectAddNewJournalVoucherActivity(AddNewJournalVoucherActivity addNewJournalVoucherActivity);
}
