/*
 * Registers AddNewTransactionViewModel with Dagger through two modules that must use the same
 * fully qualified class name.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewTransactionViewModel_HiltModules {
  private AddNewTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger resolves this abstract method to the existing AddNewTransactionViewModel binding and
     * adds it to a ViewModel map under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel")
    public abstract ViewModel binds(AddNewTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above exactly, because the set entry and the map key name
      // the same view model.
      return "com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel";
    }
  }
}
