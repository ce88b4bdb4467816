/*
 * Hands Dagger the TransactionSettingsViewModel key string through one shared factory, whose get
 * and static provide both return the value of KeyModule.provide after rejecting null.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
