/*
 * Registers TransactionsViewModel with Hilt: BindsModule puts the injected instance in a ViewModel
 * map under its fully qualified class name, and KeyModule contributes that name to a set of
 * strings.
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
public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.TransactionsViewModel")
    public abstract ViewModel binds(TransactionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the @StringKey on binds, keeping the set entry and the map key in step.
      return "com.garvirix.shopkeeper.view_model.TransactionsViewModel";
    }
  }
}
