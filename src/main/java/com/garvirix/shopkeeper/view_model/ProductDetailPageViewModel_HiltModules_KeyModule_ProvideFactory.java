/*
 * Gives Dagger the String from ProductDetailPageViewModel_HiltModules.KeyModule.provide(), which
 * is the view model's full class name. The value goes through checkNotNullFromProvides, which
 * throws a NullPointerException if it is null.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no fields, so one shared instance serves every caller.
   */
  public static ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
