package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a DbImportExportActivity.
 */
public interface DbImportExportActivity_GeneratedInjector {
  void injectDbImportExportActivity(DbImportExportActivity dbImportExportActivity);
}
