/*
 * Exposes the AddNewTransactionViewModel key string as a Factory<String>. create() returns one
 * shared instance kept in InstanceHolder, and get() forwards to the static provide(), which reads
 * KeyModule.provide() and checks the result.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws, so a null key does not reach the string set
    // through this factory.
    return Preconditions.checkNotNullFromProvides(AddNewTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
