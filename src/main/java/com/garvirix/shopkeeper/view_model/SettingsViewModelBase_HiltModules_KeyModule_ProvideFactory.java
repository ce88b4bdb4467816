/*
 * Supplies the SettingsViewModelBase key string to Dagger through a single factory instance; get
 * and the static provide both return the value of KeyModule.provide after a not-null check.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelBase_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access to InstanceHolder, so create returns the same object every time.
   */
  private static final class InstanceHolder {
    private static final SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModelBase_HiltModules_KeyModule_ProvideFactory();
  }
}
