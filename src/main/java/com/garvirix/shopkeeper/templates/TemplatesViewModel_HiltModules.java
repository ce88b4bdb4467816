/*
 * Adds TemplatesViewModel to Hilt's view models: BindsModule maps the instance under the class's
 * full name, and KeyModule contributes that same name to a string set. The two literals must name
 * the same class for the map entry and the set to line up.
 */
package com.garvirix.shopkeeper.templates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplatesViewModel_HiltModules {
  private TemplatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.templates.TemplatesViewModel")
    public abstract ViewModel binds(TemplatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.templates.TemplatesViewModel";
    }
  }
}
