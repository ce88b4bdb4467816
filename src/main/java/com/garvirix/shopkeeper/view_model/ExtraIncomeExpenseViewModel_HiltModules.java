/*
 * Registers ExtraIncomeExpenseViewModel with Hilt's view model lookup via two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set. BindsModule places the view
 * model in a ViewModel map keyed by that same string.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtraIncomeExpenseViewModel_HiltModules {

  private ExtraIncomeExpenseViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet()
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * The StringKey repeats the name from KeyModule.provide, so a change to one must be made to
     * the other or the two entries no longer line up.
     */
    @Binds()
    @IntoMap()
    @StringKey("com.garvirix.shopkeeper.view_model.ExtraIncomeExpenseViewModel")
    public abstract ViewModel binds(ExtraIncomeExpenseViewModel vm);
  }
}
