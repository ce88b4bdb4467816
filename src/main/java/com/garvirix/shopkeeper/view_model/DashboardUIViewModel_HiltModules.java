/*
 * Adds DashboardUIViewModel to Dagger's ViewModel map under its class name, and adds that same
 * name to a string set through KeyModule.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardUIViewModel_HiltModules {
  private DashboardUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.DashboardUIViewModel")
    public abstract ViewModel binds(DashboardUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey used by BindsModule.
      return "com.garvirix.shopkeeper.view_model.DashboardUIViewModel";
    }
  }
}
