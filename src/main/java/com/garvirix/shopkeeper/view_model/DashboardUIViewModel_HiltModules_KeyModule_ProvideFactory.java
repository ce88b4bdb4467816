/*
 * Exposes the DashboardUIViewModel key as a Factory<String>. create() returns the single
 * InstanceHolder object, and get() goes through the static provide().
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check turns a null from the module method into an exception at this point.
    return Preconditions.checkNotNullFromProvides(DashboardUIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardUIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
