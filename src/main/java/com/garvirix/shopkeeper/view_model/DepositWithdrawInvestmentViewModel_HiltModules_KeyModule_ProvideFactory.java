/*
 * Supplies the DepositWithdrawInvestmentViewModel key string through one shared Factory<String>.
 * create() hands out the InstanceHolder instance, and get() calls provide().
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here, so callers receive only a non-null key.
    return Preconditions.checkNotNullFromProvides(DepositWithdrawInvestmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this the first time create() touches InstanceHolder, so the instance is
     * built once and only on demand.
     */
    private static final DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositWithdrawInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
