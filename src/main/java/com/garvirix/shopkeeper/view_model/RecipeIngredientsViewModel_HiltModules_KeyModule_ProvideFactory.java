/*
 * Supplies Dagger with the String returned by
 * RecipeIngredientsViewModel_HiltModules.KeyModule.provide(), which is the view model's full class
 * name, after a null check. get() and the static provide() take the same path.
 */
package com.garvirix.shopkeeper.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeIngredientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created once, on the first create() call, by class initialisation.
   */
  private static final class InstanceHolder {
    private static final RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
