/*
 * Adds AddNewRecordViewModel to Hilt's view models: BindsModule maps the injected instance under
 * the class's full name, and KeyModule puts that same name into a string set. The two literals
 * must stay identical for the map entry and the set to agree.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewRecordViewModel_HiltModules {
  private AddNewRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.AddNewRecordViewModel")
    public abstract ViewModel binds(AddNewRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.AddNewRecordViewModel";
    }
  }
}
