/*
 * Makes YoutubePlayerViewModel available to Hilt's view model lookup with two Dagger modules:
 * BindsModule places the injected view model into a ViewModel map under its full class name, and
 * KeyModule places the same name into a set of strings.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class YoutubePlayerViewModel_HiltModules {
  private YoutubePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel")
    public abstract ViewModel binds(YoutubePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.YoutubePlayerViewModel";
    }
  }
}
