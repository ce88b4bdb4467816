/*
 * Exposes the String from ProductViewModelRevisionOne_HiltModules.KeyModule.provide() and rejects
 * null with a NullPointerException. get() delegates to the static provide(), and create() hands
 * out one shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductViewModelRevisionOne_HiltModules.KeyModule.provide());
  }

  /**
   * This class is initialised on the first use of create(), so the instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory();
  }
}
