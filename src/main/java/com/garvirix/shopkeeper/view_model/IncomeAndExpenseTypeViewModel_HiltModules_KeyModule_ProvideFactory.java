/*
 * Adapts KeyModule.provide to Factory<String>. get() routes through the static provide(), which
 * applies Dagger's non-null check to the returned class name. create() hands out one shared
 * instance, held in a lazily initialized holder class.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncomeAndExpenseTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first loads this nested class, so the shared factory is
   * built once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeAndExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
