package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a ProductDetailPageActivity.
 */
public interface ProductDetailPageActivity_GeneratedInjector {
  void injectProductDetailPageActivity(ProductDetailPageActivity productDetailPageActivity);
}
