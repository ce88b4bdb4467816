/*
 * Registers JournalVoucherDetailViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class's fully qualified name to a string set. BindsModule binds the
 * view model into a ViewModel map under that same string key.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JournalVoucherDetailViewModel_HiltModules {

  private JournalVoucherDetailViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet()
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * This StringKey repeats the name KeyModule.provide returns, and the two strings must stay
     * identical for both bindings to refer to one view model.
     */
    @Binds()
    @IntoMap()
    @StringKey("com.garvirix.shopkeeper.view_model.JournalVoucherDetailViewModel")
    public abstract ViewModel binds(JournalVoucherDetailViewModel vm);
  }
}
