package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ManufactureActivity.
 */
public interface ManufactureActivity_GeneratedInjector {
  void injectManufactureActivity(ManufactureActivity manufactureActivity);
}
