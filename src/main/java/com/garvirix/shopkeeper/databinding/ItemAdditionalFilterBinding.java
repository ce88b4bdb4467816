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
 * Base type for one additional report filter: a check box labelled from the filter.
 */
public abstract class ItemAdditionalFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox chkAdditionalFilter;

  @Bindable
  protected com.garvirix.shopkeeper.model.ReportAdditionalFilter mModel;

  protected ItemAdditionalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox chkAdditionalFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAdditionalFilter = chkAdditionalFilter;
  }

  public abstract void setModel(@Nullable com.garvirix.shopkeeper.model.ReportAdditionalFilter model);

  @Nullable
  public com.garvirix.shopkeeper.model.ReportAdditionalFilter getModel() {
    return mModel;
  }


  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalFilterBinding>inflateInternal(inflater, R.layout.item_additional_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalFilterBinding>inflateInternal(inflater, R.layout.item_additional_filter, null, false, component);
  }

  @NonNull
  public static ItemAdditionalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdditionalFilterBinding)bind(component, view, R.layout.item_additional_filter);
  }
}
