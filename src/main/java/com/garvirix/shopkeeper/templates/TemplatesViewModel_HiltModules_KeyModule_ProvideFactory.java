/*
 * Supplies the TemplatesViewModel key string through a single factory object that InstanceHolder
 * creates on first use and create returns. get and provide both call KeyModule.provide and reject
 * a null result through checkNotNullFromProvides.
 */
package com.garvirix.shopkeeper.templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemplatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
