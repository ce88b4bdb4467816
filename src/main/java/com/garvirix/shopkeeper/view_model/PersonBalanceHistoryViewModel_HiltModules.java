/*
 * Registers PersonBalanceHistoryViewModel with Dagger as a ViewModel map entry and as a key string
 * in a String set. Both use its fully qualified class name.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonBalanceHistoryViewModel_HiltModules {
  private PersonBalanceHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected instance into the map; this key must equal the string from
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel")
    public abstract ViewModel binds(PersonBalanceHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the String set; duplicates collapse.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.PersonBalanceHistoryViewModel";
    }
  }
}
