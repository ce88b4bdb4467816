/*
 * Presents KeyModule.provide as a Factory<String>. get() and the static provide() return the
 * registered class name after a non-null check. create() always yields the single instance held by
 * the nested holder class, which is initialized on first access.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JournalVoucherDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE once, the first time create() reads
   * this field.
   */
  private static final class InstanceHolder {
    private static final JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalVoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
