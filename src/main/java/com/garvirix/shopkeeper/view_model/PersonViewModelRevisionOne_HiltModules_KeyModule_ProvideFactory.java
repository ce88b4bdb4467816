/*
 * Hands Dagger the String that PersonViewModelRevisionOne_HiltModules.KeyModule.provide() returns,
 * and throws a NullPointerException if it is null. get() and the static provide() share that path,
 * and create() always returns one shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonViewModelRevisionOne_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonViewModelRevisionOne_HiltModules_KeyModule_ProvideFactory();
  }
}
