package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a DatabaseImportActivity.
 */
public interface DatabaseImportActivity_GeneratedInjector {
  void injectDatabaseImportActivity(DatabaseImportActivity databaseImportActivity);
}
