/*
 * Supplies the PayGetCashViewModel key string as a Factory backed by one shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(PayGetCashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call through class initialization, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayGetCashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
