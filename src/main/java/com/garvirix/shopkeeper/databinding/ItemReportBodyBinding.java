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
 * Base type for one report body cell: its title on a striped background.
 */
public abstract class ItemReportBodyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCell;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.Boolean mShowBackgroud;

  protected ItemReportBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCell = tvCell;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setShowBackgroud(@Nullable java.lang.Boolean showBackgroud);

  @Nullable
  public java.lang.Boolean getShowBackgroud() {
    return mShowBackgroud;
  }


  @NonNull
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBodyBinding>inflateInternal(inflater, R.layout.item_report_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBodyBinding>inflateInternal(inflater, R.layout.item_report_body, null, false, component);
  }

  @NonNull
  public static ItemReportBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBodyBinding)bind(component, view, R.layout.item_report_body);
  }
}
