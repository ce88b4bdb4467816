/*
 * Declares the date filter row binding, which exposes one CheckBox and one bindable
 * ReportDateFilter model with a getter and an abstract setter. Static inflate and bind helpers
 * create or attach the binding for item_date_filter, and the overloads without a component pass
 * DataBindingUtil's default component on.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.report_models.ReportDateFilter;

public abstract class ItemDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFilter;

  /**
   * Null until a model is set, after which getModel returns it as last stored.
   */
  @Bindable
  protected ReportDateFilter mModel;

  /**
   * The checkbox arrives already located and is exposed as a final field.
   */
  protected ItemDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFilter = checkFilter;
  }

  public abstract void setModel(@Nullable ReportDateFilter model);

  @Nullable
  public ReportDateFilter getModel() {
    return mModel;
  }

  /**
   * Passing attachToRoot true adds the row to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateFilterBinding>inflateInternal(inflater, R.layout.item_date_filter, null, false, component);
  }

  /**
   * The view must be the root of an item_date_filter layout, and the binding found for it is cast
   * to this type.
   */
  @NonNull
  public static ItemDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateFilterBinding)bind(component, view, R.layout.item_date_filter);
  }
}
