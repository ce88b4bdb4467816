package com.garvirix.shopkeeper;

/**
 * Members-injection entry point; calling it fills the injected fields of MyApplication.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
