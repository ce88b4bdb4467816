/*
 * Registers PersonViewModel with Dagger under its full class name, both as a ViewModel map entry
 * and as a String set entry.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonViewModel_HiltModules {
  private PersonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.PersonViewModel")
    public abstract ViewModel binds(PersonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey on binds, so that the set entry and the map entry name the
      // same view model.
      return "com.garvirix.shopkeeper.view_model.PersonViewModel";
    }
  }
}
