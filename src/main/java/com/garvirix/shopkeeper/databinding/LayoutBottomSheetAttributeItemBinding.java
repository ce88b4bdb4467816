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
 * Base type for one report attribute: a check box whose state is written back to the attribute.
 */
public abstract class LayoutBottomSheetAttributeItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute mReportAttribute;

  protected LayoutBottomSheetAttributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReportAttribute(@Nullable com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute reportAttribute);

  @Nullable
  public com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider.ReportAttribute getReportAttribute() {
    return mReportAttribute;
  }


  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetAttributeItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_attribute_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetAttributeItemBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_attribute_item, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetAttributeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetAttributeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetAttributeItemBinding)bind(component, view, R.layout.layout_bottom_sheet_attribute_item);
  }
}
