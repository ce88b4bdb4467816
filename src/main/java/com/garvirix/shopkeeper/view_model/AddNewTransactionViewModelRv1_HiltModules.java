/*
 * Registers AddNewTransactionViewModelRv1 with Hilt: BindsModule puts the injected instance into a
 * ViewModel map under the class's full name, and KeyModule adds that same name to a set of
 * strings. Both literals must name the same class for the map entry and the set to match.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewTransactionViewModelRv1_HiltModules {
  private AddNewTransactionViewModelRv1_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1")
    public abstract ViewModel binds(AddNewTransactionViewModelRv1 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1";
    }
  }
}
