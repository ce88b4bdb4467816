/*
 * Declares two Dagger modules for ProductDetailPageViewModel. BindsModule maps the view model's
 * full class name to the view model in a ViewModel map, and KeyModule adds the same name to a
 * String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailPageViewModel_HiltModules {
  private ProductDetailPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel")
    public abstract ViewModel binds(ProductDetailPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to match the @StringKey text on binds, so both entries name the same view model.
      return "com.garvirix.shopkeeper.view_model.ProductDetailPageViewModel";
    }
  }
}
