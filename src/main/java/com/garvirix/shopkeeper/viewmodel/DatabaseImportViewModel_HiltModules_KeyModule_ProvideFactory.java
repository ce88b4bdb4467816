/*
 * Wraps KeyModule.provide as a Dagger Factory of String so that get() and the static provide()
 * return the DatabaseImportViewModel key, with checkNotNullFromProvides throwing on a null value.
 * create() returns the lazily held shared instance.
 */
package com.garvirix.shopkeeper.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DatabaseImportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatabaseImportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
