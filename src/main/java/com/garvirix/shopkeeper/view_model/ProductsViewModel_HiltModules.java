/*
 * Declares two Dagger modules around ProductsViewModel's full class name. One binds the view model
 * into a String-keyed ViewModel map, and the other adds the name to a String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the @StringKey on binds, and the two must change together.
      return "com.garvirix.shopkeeper.view_model.ProductsViewModel";
    }
  }
}
