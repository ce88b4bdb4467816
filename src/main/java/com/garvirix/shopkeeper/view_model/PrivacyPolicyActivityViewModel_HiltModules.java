/*
 * Declares two Dagger modules keyed by PrivacyPolicyActivityViewModel's full class name. One puts
 * the view model into a String-keyed ViewModel map, and the other adds the name to a String set.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyPolicyActivityViewModel_HiltModules {
  private PrivacyPolicyActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel")
    public abstract ViewModel binds(PrivacyPolicyActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.PrivacyPolicyActivityViewModel";
    }
  }
}
