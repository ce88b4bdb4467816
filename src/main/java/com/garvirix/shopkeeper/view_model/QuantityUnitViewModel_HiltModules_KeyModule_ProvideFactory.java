/*
 * Returns to Dagger the String that QuantityUnitViewModel_HiltModules.KeyModule.provide() gives,
 * which is the view model's full class name. checkNotNullFromProvides throws a
 * NullPointerException on null, and create() returns one shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuantityUnitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuantityUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
