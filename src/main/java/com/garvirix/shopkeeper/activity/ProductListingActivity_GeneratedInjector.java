package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ProductListingActivity.
 */
public interface ProductListingActivity_GeneratedInjector {
  void injectProductListingActivity(ProductListingActivity productListingActivity);
}
