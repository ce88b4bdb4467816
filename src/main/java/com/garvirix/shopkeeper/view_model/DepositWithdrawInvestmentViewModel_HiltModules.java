/*
 * Registers DepositWithdrawInvestmentViewModel with Dagger. BindsModule places it in a ViewModel
 * map under its fully qualified name, and KeyModule contributes the same name to a string set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositWithdrawInvestmentViewModel_HiltModules {
  private DepositWithdrawInvestmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule.provide() returns, because both refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel")
    public abstract ViewModel binds(DepositWithdrawInvestmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.DepositWithdrawInvestmentViewModel";
    }
  }
}
