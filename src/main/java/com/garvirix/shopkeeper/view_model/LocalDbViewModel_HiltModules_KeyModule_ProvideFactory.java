/*
 * Turns KeyModule.provide into a Factory<String>. get() delegates to the static provide(), which
 * returns the class name after Dagger's non-null check. create() returns one shared instance from
 * a lazily loaded holder class.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalDbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocalDbViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalDbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalDbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
