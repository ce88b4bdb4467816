/*
 * Registers RecordDetailViewModel with Hilt: BindsModule maps its fully qualified class name to
 * the injected instance in a ViewModel map, and KeyModule adds that name to a string set.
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
public final class RecordDetailViewModel_HiltModules {
  private RecordDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.RecordDetailViewModel")
    public abstract ViewModel binds(RecordDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds, so the set entry and the map key agree.
      return "com.garvirix.shopkeeper.view_model.RecordDetailViewModel";
    }
  }
}
