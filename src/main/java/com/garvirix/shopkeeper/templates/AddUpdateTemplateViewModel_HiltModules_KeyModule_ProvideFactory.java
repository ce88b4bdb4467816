/*
 * Gives Dagger the AddUpdateTemplateViewModel key string through one shared factory. create
 * returns the instance that InstanceHolder builds on first access, and get and provide both call
 * KeyModule.provide, with checkNotNullFromProvides throwing if it returns null.
 */
package com.garvirix.shopkeeper.templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddUpdateTemplateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUpdateTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
