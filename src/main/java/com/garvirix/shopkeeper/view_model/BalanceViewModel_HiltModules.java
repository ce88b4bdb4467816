/*
 * Pairs two Dagger modules for BalanceViewModel. BindsModule adds the view model to a ViewModel
 * map under its class name, and KeyModule adds that class name to a string set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalanceViewModel_HiltModules {
  private BalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; Dagger links it to the existing BalanceViewModel binding and stores
     * the result under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.BalanceViewModel")
    public abstract ViewModel binds(BalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.BalanceViewModel";
    }
  }
}
