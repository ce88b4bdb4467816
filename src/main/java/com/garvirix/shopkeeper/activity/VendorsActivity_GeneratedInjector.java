package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into a VendorsActivity instance.
 */
public interface VendorsActivity_GeneratedInjector {
  void injectVendorsActivity(VendorsActivity vendorsActivity);
}
