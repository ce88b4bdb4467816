/*
 * Registers IncomeAndExpenseTypeViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule contributes the class's fully qualified name to a set of strings. BindsModule
 * binds the view model into a ViewModel map under the same name.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncomeAndExpenseTypeViewModel_HiltModules {

  private IncomeAndExpenseTypeViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet()
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * The map key duplicates the string returned by KeyModule.provide, and both must change
     * together so the set entry and the map entry stay paired.
     */
    @Binds()
    @IntoMap()
    @StringKey("com.garvirix.shopkeeper.view_model.IncomeAndExpenseTypeViewModel")
    public abstract ViewModel binds(IncomeAndExpenseTypeViewModel vm);
  }
}
