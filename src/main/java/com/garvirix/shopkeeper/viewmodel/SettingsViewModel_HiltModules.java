/*
 * Registers SettingsViewModel with Hilt's ViewModel support. KeyModule adds the class's full name
 * to a set of keys, and BindsModule puts the instance into a ViewModel map under that same string,
 * so the two strings must stay identical.
 */
package com.garvirix.shopkeeper.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.viewmodel.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.viewmodel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
