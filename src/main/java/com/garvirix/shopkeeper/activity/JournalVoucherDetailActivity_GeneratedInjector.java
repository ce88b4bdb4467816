package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a JournalVoucherDetailActivity.
 */
public interface JournalVoucherDetailActivity_GeneratedInjector {
  void injectJournalVoucherDetailActivity(JournalVoucherDetailActivity journalVoucherDetailActivity);
}
