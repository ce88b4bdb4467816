/*
 * Wires CategoryViewModel into Dagger multibindings. The BindsModule method puts it into a
 * ViewModel map keyed by its class name, and KeyModule's provide() adds the same name to a string
 * set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.CategoryViewModel")
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // If the view model class is renamed, this string and the @StringKey above must both change
      // to match.
      return "com.garvirix.shopkeeper.view_model.CategoryViewModel";
    }
  }
}
