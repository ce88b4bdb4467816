/*
 * Registers SettingsViewModelBase with Hilt under its fully qualified class name, binding the
 * instance into a string-keyed ViewModel map in BindsModule and adding the name itself to a string
 * set in KeyModule.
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
public final class SettingsViewModelBase_HiltModules {
  private SettingsViewModelBase_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger satisfies this map entry from the SettingsViewModelBase binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.SettingsViewModelBase")
    public abstract ViewModel binds(SettingsViewModelBase vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.SettingsViewModelBase";
    }
  }
}
