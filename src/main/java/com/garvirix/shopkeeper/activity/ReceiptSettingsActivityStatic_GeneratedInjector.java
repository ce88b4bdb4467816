package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ReceiptSettingsActivityStatic.
 */
public interface ReceiptSettingsActivityStatic_GeneratedInjector {
  void injectReceiptSettingsActivityStatic(ReceiptSettingsActivityStatic receiptSettingsActivityStatic);
}
