package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a QuantityUnitsActivity.
 */
public interface QuantityUnitsActivity_GeneratedInjector {
  void injectQuantityUnitsActivity(QuantityUnitsActivity quantityUnitsActivity);
}
