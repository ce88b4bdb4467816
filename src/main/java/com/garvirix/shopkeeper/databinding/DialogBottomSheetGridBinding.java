package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the grid options sheet: one RecyclerView of options.
 */
public abstract class DialogBottomSheetGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;

  protected DialogBottomSheetGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOptions = recyclerOptions;
  }


  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetGridBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_grid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetGridBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_grid, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetGridBinding)bind(component, view, R.layout.dialog_bottom_sheet_grid);
  }
}
