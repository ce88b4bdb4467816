/*
 * Supplies Dagger with the class-name String returned by
 * PrivacyPolicyActivityViewModel_HiltModules.KeyModule.provide(). get() and the static provide()
 * both end in that call.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is loaded on the first create() call, so the JVM builds the single instance lazily
   * and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
