/*
 * Supplies the TransactionPaymentViewModel key string to Dagger through one shared factory; get
 * calls the static provide, which returns the value of KeyModule.provide and throws if it is null.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionPaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single INSTANCE is created on first use of create.
   */
  private static final class InstanceHolder {
    private static final TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
