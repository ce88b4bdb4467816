package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for one category row: thumbnail, title, description and an options button.
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCategory;

  @NonNull
  public final android.widget.ImageView ivOptions;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Category mCategory;

  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCategory,
      android.widget.ImageView ivOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivOptions = ivOptions;
  }

  public abstract void setCategory(@Nullable com.garvirix.shopkeeper.database.entities.Category category);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Category getCategory() {
    return mCategory;
  }


  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
