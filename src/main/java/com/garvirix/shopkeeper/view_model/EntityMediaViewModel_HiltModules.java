/*
 * Registers EntityMediaViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings. BindsModule binds the view
 * model into a ViewModel map, using that same name as its key.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntityMediaViewModel_HiltModules {

  private EntityMediaViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet()
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.EntityMediaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * This key repeats the string returned by KeyModule.provide, and the two must stay identical
     * for the set entry and the map entry to name one view model.
     */
    @Binds()
    @IntoMap()
    @StringKey("com.garvirix.shopkeeper.view_model.EntityMediaViewModel")
    public abstract ViewModel binds(EntityMediaViewModel vm);
  }
}
