/*
 * Provides the TransactionsViewModel key string to Dagger through a single shared factory; get and
 * the static provide both return the value of KeyModule.provide, throwing if it is null.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily initialized holder; create always returns this one object.
   */
  private static final class InstanceHolder {
    private static final TransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
