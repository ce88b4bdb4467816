/*
 * Gives Dagger the AddNewTransactionViewModelRv1 key string through one factory object that
 * InstanceHolder builds on first access and create returns. get and provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws on a null result.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewTransactionViewModelRv1_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewTransactionViewModelRv1_HiltModules_KeyModule_ProvideFactory();
  }
}
