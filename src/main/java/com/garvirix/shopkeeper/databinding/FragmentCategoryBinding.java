/*
 * Typed handle for R.layout.fragment_category: it exposes two add buttons, the RecyclerView and
 * lytNoData as final fields, and its static inflate and bind methods return an instance built from
 * that layout.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final Button btnAddNewCategory;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytNoData;

  /**
   * The views come from the subclass, after it has located them in the inflated layout;
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNew, Button btnAddNewCategory, RecyclerView list,
      LinearLayout lytNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddNewCategory = btnAddNewCategory;
    this.list = list;
    this.lytNoData = lytNoData;
  }

  /**
   * Attaches to root only when attachToRoot is true, and uses the default binding component.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to this type for the fragment_category layout.
   */
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
