/*
 * Registers ProductViewModelRevisionOne with Dagger by its full class name. BindsModule adds the
 * view model to a String-keyed ViewModel map, and KeyModule adds the name to a String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModelRevisionOne_HiltModules {
  private ProductViewModelRevisionOne_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne")
    public abstract ViewModel binds(ProductViewModelRevisionOne vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is kept identical to the @StringKey above, so the set entry and the map entry refer
      // to the same view model.
      return "com.garvirix.shopkeeper.view_model.ProductViewModelRevisionOne";
    }
  }
}
