/*
 * Registers StockAdjustmentViewModel with Hilt: BindsModule keys the injected instance by its
 * fully qualified class name in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class provides Hilt multi-binding with Jetpack ViewModel.
 */
public final class StockAdjustmentViewModel_HiltModules {
  private StockAdjustmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel")
    public abstract ViewModel binds(StockAdjustmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the @StringKey on binds; changing one without the other splits the two
      // entries.
      return "com.garvirix.shopkeeper.view_model.StockAdjustmentViewModel";
    }
  }
}
