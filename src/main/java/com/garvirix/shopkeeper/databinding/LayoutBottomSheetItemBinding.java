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
 * Base type for one row of a bottom-sheet option list.
 */
public abstract class LayoutBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout optBottomSheet;

  @NonNull
  public final android.widget.TextView tvOpton;

  protected LayoutBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout optBottomSheet,
      android.widget.TextView tvOpton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optBottomSheet = optBottomSheet;
    this.tvOpton = tvOpton;
  }


  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_item, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetItemBinding)bind(component, view, R.layout.layout_bottom_sheet_item);
  }
}
