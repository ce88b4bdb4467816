/*
 * Exposes KeyModule.provide as a Factory<String>. get() and the static provide() both yield the
 * view model's class name after a non-null check, and create() returns a single shared instance.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExtraIncomeExpenseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that construction happen once.
   */
  private static final class InstanceHolder {
    private static final ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraIncomeExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
