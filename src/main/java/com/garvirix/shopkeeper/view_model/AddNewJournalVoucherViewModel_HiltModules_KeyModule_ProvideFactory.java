/*
 * Gives Dagger the AddNewJournalVoucherViewModel key string through one factory object built by
 * InstanceHolder on first access and returned by create. get and provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws on a null result.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewJournalVoucherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewJournalVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
