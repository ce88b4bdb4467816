package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a WareHouseFragment.
 */
public interface WareHouseFragment_GeneratedInjector {
  void injectWareHouseFragment(WareHouseFragment wareHouseFragment);
}
