package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a StockAdjustmentActivity.
 */
public interface StockAdjustmentActivity_GeneratedInjector {
  void injectStockAdjustmentActivity(StockAdjustmentActivity stockAdjustmentActivity);
}
