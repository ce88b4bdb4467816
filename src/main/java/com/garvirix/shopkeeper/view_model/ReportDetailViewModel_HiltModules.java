/*
 * Registers ReportDetailViewModel with Hilt: BindsModule puts the injected instance into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a set
 * of strings.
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
public final class ReportDetailViewModel_HiltModules {
  private ReportDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.ReportDetailViewModel")
    public abstract ViewModel binds(ReportDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds exactly, tying the set entry to the map entry.
      return "com.garvirix.shopkeeper.view_model.ReportDetailViewModel";
    }
  }
}
