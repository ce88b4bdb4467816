/*
 * Serves the BalanceDetailViewModel key as a Factory<String>. The single instance comes from
 * InstanceHolder through create(), and get() forwards to provide(), which checks that the module's
 * string is not null.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BalanceDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this when InstanceHolder is first used by create(), so the instance is
     * built lazily and only once.
     */
    private static final BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
