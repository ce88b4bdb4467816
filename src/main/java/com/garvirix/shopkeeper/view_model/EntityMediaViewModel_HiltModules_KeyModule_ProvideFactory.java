/*
 * Wraps KeyModule.provide as a Factory<String>. get() delegates to the static provide(), which
 * returns the registered class name after Dagger's non-null check. create() always returns one
 * shared instance, held in a nested class that the JVM initializes on first use.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntityMediaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntityMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
