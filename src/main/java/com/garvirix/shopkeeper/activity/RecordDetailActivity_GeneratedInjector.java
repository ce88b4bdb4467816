package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a RecordDetailActivity.
 */
public interface RecordDetailActivity_GeneratedInjector {
  void injectRecordDetailActivity(RecordDetailActivity recordDetailActivity);
}
