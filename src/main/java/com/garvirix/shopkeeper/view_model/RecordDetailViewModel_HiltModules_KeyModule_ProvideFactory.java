/*
 * Hands Dagger the RecordDetailViewModel key string through one shared factory; get and the static
 * provide both call KeyModule.provide and reject a null result.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single INSTANCE only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
