package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ManufactureDetailActivity.
 */
public interface ManufactureDetailActivity_GeneratedInjector {
  void injectManufactureDetailActivity(ManufactureDetailActivity manufactureDetailActivity);
}
