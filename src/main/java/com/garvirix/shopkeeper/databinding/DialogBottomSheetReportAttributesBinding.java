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
 * Base type for the report attributes sheet: a select-all box, the attribute grid and a done button.
 */
public abstract class DialogBottomSheetReportAttributesBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnDone;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox chkAll;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;

  @Bindable
  protected java.lang.String mTitle;

  protected DialogBottomSheetReportAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnDone,
      com.google.android.material.checkbox.MaterialCheckBox chkAll,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.chkAll = chkAll;
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }


  @NonNull
  public static DialogBottomSheetReportAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetReportAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetReportAttributesBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_report_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetReportAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetReportAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetReportAttributesBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_report_attributes, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetReportAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetReportAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetReportAttributesBinding)bind(component, view, R.layout.dialog_bottom_sheet_report_attributes);
  }
}
