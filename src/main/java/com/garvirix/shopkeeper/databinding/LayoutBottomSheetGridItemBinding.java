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
 * Base type for one cell of the grid options sheet: the option icon over its title.
 */
public abstract class LayoutBottomSheetGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout optBottomSheet;

  @Bindable
  protected com.garvirix.shopkeeper.model.OptionMenu mMenuItem;

  protected LayoutBottomSheetGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout optBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optBottomSheet = optBottomSheet;
  }

  public abstract void setMenuItem(@Nullable com.garvirix.shopkeeper.model.OptionMenu menuItem);

  @Nullable
  public com.garvirix.shopkeeper.model.OptionMenu getMenuItem() {
    return mMenuItem;
  }


  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetGridItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetGridItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_grid_item, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetGridItemBinding)bind(component, view, R.layout.layout_bottom_sheet_grid_item);
  }
}
