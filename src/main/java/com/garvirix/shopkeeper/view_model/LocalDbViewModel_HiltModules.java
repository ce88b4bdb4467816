/*
 * Registers LocalDbViewModel with Hilt's view model lookup via two Dagger modules. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule binds the view model into a
 * ViewModel map keyed by the same name.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalDbViewModel_HiltModules {

  private LocalDbViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet()
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.LocalDbViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * The key copies the string from KeyModule.provide, and the two must match so the set entry
     * and the map binding describe one view model.
     */
    @Binds()
    @IntoMap()
    @StringKey("com.garvirix.shopkeeper.view_model.LocalDbViewModel")
    public abstract ViewModel binds(LocalDbViewModel vm);
  }
}
