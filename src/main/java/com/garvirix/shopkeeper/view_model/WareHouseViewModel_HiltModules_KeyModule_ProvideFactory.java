/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get() delegates to the static
 * provide(), which returns the WareHouseViewModel key and throws if the module ever yields null.
 * create() always returns the single instance from InstanceHolder.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WareHouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WareHouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WareHouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WareHouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WareHouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
