/*
 * Ties QuantityUnitViewModel into Dagger under its full class name. BindsModule adds a ViewModel
 * map entry with that key, and KeyModule adds the name to a String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuantityUnitViewModel_HiltModules {
  private QuantityUnitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.QuantityUnitViewModel")
    public abstract ViewModel binds(QuantityUnitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the @StringKey on binds, so both entries name one view model.
      return "com.garvirix.shopkeeper.view_model.QuantityUnitViewModel";
    }
  }
}
