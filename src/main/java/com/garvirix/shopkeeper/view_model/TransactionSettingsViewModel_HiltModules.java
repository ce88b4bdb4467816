/*
 * Registers TransactionSettingsViewModel with Hilt: BindsModule adds the injected instance to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that name to a string
 * set.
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
public final class TransactionSettingsViewModel_HiltModules {
  private TransactionSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel")
    public abstract ViewModel binds(TransactionSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds so both multibinding entries name the same view model.
      return "com.garvirix.shopkeeper.view_model.TransactionSettingsViewModel";
    }
  }
}
