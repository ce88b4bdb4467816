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
 * Base type for one report type: a radio button with the report title.
 */
public abstract class ItemReportTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioReportType;

  @Bindable
  protected com.garvirix.shopkeeper.model.report_models.ReportTypeFilter mModel;

  protected ItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.radiobutton.MaterialRadioButton radioReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioReportType = radioReportType;
  }

  public abstract void setModel(@Nullable com.garvirix.shopkeeper.model.report_models.ReportTypeFilter model);

  @Nullable
  public com.garvirix.shopkeeper.model.report_models.ReportTypeFilter getModel() {
    return mModel;
  }


  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportTypeBinding>inflateInternal(inflater, R.layout.item_report_type, null, false, component);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportTypeBinding)bind(component, view, R.layout.item_report_type);
  }
}
