/*
 * Registers AddUpdateTemplateViewModel with Hilt: BindsModule puts the injected instance into a
 * map of ViewModel keyed by the class's full name, and KeyModule adds the same name to a set of
 * strings. Both literals name the same class, so editing one without the other makes the map and
 * the set disagree.
 */
package com.garvirix.shopkeeper.templates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddUpdateTemplateViewModel_HiltModules {
  private AddUpdateTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel")
    public abstract ViewModel binds(AddUpdateTemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.templates.AddUpdateTemplateViewModel";
    }
  }
}
