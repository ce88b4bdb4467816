package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a HomeActivityRevision2.
 */
public interface HomeActivityRevision2_GeneratedInjector {
  void injectHomeActivityRevision2(HomeActivityRevision2 homeActivityRevision2);
}
