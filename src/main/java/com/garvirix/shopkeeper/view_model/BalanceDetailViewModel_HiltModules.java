/*
 * Registers BalanceDetailViewModel with Dagger. BindsModule maps its fully qualified name to the
 * instance in a ViewModel multibinding map, and KeyModule adds the same name to a string set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalanceDetailViewModel_HiltModules {
  private BalanceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.BalanceDetailViewModel")
    public abstract ViewModel binds(BalanceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey in BindsModule character for character.
      return "com.garvirix.shopkeeper.view_model.BalanceDetailViewModel";
    }
  }
}
