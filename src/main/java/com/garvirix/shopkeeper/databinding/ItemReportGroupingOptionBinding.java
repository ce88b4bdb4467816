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
 * Base type for one report grouping choice: a radio button, checked for the chosen grouping.
 */
public abstract class ItemReportGroupingOptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioGroupingOption;

  @Bindable
  protected com.garvirix.shopkeeper.model.ReportGroupingOption mModel;

  protected ItemReportGroupingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.radiobutton.MaterialRadioButton radioGroupingOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupingOption = radioGroupingOption;
  }

  public abstract void setModel(@Nullable com.garvirix.shopkeeper.model.ReportGroupingOption model);

  @Nullable
  public com.garvirix.shopkeeper.model.ReportGroupingOption getModel() {
    return mModel;
  }


  @NonNull
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportGroupingOptionBinding>inflateInternal(inflater, R.layout.item_report_grouping_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportGroupingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportGroupingOptionBinding>inflateInternal(inflater, R.layout.item_report_grouping_option, null, false, component);
  }

  @NonNull
  public static ItemReportGroupingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportGroupingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportGroupingOptionBinding)bind(component, view, R.layout.item_report_grouping_option);
  }
}
