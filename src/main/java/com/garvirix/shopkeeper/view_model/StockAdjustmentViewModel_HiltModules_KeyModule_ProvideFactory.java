/*
 * Gives Dagger the StockAdjustmentViewModel key string through a shared singleton factory, with
 * get delegating to the static provide, which wraps KeyModule.provide in a not-null check.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockAdjustmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it.
   */
  private static final class InstanceHolder {
    private static final StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockAdjustmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
