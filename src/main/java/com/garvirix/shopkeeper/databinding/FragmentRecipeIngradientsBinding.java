/*
 * Binding type for the recipe ingredients layout. It exposes the add button and the ingredients
 * list as final fields and declares no bindable variables. The inflate overloads lead to
 * inflateInternal with the fragment_recipe_ingradients layout, and the bind overloads wrap a view
 * already inflated from it. Forms without a component use DataBindingUtil's default.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class FragmentRecipeIngradientsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final RecyclerView recyclerViewIngredients;

  /**
   * Stores the two views as received. The implementing class must pass them in this order, taken
   * from its mapped slots.
   */
  protected FragmentRecipeIngradientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddNew, RecyclerView recyclerViewIngredients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.recyclerViewIngredients = recyclerViewIngredients;
  }

  @NonNull
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<FragmentRecipeIngradientsBinding>inflateInternal(inflater, R.layout.fragment_recipe_ingradients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipeIngradientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRecipeIngradientsBinding>inflateInternal(inflater, R.layout.fragment_recipe_ingradients, null, false, component);
  }

  public static FragmentRecipeIngradientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeIngradientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recipe_ingradients.
    return (FragmentRecipeIngradientsBinding)bind(component, view, R.layout.fragment_recipe_ingradients);
  }
}
