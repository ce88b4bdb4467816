/*
 * Registers TransactionDetailViewModel with Hilt: the BindsModule method places the injected
 * instance in a string-keyed ViewModel map, and KeyModule contributes the matching key to a set of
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
public final class TransactionDetailViewModel_HiltModules {
  private TransactionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.TransactionDetailViewModel")
    public abstract ViewModel binds(TransactionDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the @StringKey on binds, so the set entry points at this view model's map
      // entry.
      return "com.garvirix.shopkeeper.view_model.TransactionDetailViewModel";
    }
  }
}
