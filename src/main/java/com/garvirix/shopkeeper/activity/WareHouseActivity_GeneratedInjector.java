package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into a WareHouseActivity instance.
 */
public interface WareHouseActivity_GeneratedInjector {
  void injectWareHouseActivity(WareHouseActivity wareHouseActivity);
}
