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
 * Base type for the recipe detail sheet: the ingredient rows and their total cost.
 */
public abstract class DialogBottomSheetRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;

  @NonNull
  public final android.widget.TextView tvTotalCost;

  @Bindable
  protected java.lang.String mTitle;

  protected DialogBottomSheetRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerOptions,
      android.widget.TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
    this.tvTotalCost = tvTotalCost;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }


  @NonNull
  public static DialogBottomSheetRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRecipeDetailBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_recipe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRecipeDetailBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_recipe_detail, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetRecipeDetailBinding)bind(component, view, R.layout.dialog_bottom_sheet_recipe_detail);
  }
}
