/*
 * Registers DatabaseImportViewModel with Hilt using two Dagger modules: BindsModule puts the
 * injected view model into a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule adds the same class name to a set of strings.
 */
package com.garvirix.shopkeeper.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DatabaseImportViewModel_HiltModules {
  private DatabaseImportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel")
    public abstract ViewModel binds(DatabaseImportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.viewmodel.DatabaseImportViewModel";
    }
  }
}
