/*
 * Exposes the ManufactureDetailViewModel key string as a Factory; create() always returns one
 * shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the @Provides method yields null.
    return Preconditions.checkNotNullFromProvides(ManufactureDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is built lazily on first access and is visible to all threads
   * through class initialization.
   */
  private static final class InstanceHolder {
    private static final ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManufactureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
