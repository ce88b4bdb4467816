/*
 * Declares two Dagger modules for RecipeIngredientsViewModel keyed by its full class name.
 * BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule adds the name
 * to a String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeIngredientsViewModel_HiltModules {
  private RecipeIngredientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel")
    public abstract ViewModel binds(RecipeIngredientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey on binds, so both entries name the same view model.
      return "com.garvirix.shopkeeper.view_model.RecipeIngredientsViewModel";
    }
  }
}
