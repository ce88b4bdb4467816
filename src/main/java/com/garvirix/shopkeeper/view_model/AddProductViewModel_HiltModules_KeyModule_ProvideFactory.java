/*
 * Wraps KeyModule.provide() as a single shared Factory<String>. create() returns the instance from
 * InstanceHolder, and get() calls the static provide().
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method throws here instead of reaching the set.
    return Preconditions.checkNotNullFromProvides(AddProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
