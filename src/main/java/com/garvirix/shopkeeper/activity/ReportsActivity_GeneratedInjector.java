package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ReportsActivity.
 */
public interface ReportsActivity_GeneratedInjector {
  void injectReportsActivity(ReportsActivity reportsActivity);
}
