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
 * Base type for one app alert row: the alert message.
 */
public abstract class LayoutAppAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout optBottomSheet;

  @Bindable
  protected com.garvirix.shopkeeper.model.AppAlert mAppAlert;

  protected LayoutAppAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout optBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optBottomSheet = optBottomSheet;
  }

  public abstract void setAppAlert(@Nullable com.garvirix.shopkeeper.model.AppAlert appAlert);

  @Nullable
  public com.garvirix.shopkeeper.model.AppAlert getAppAlert() {
    return mAppAlert;
  }


  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppAlertItemBinding>inflateInternal(inflater, R.layout.layout_app_alert_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppAlertItemBinding>inflateInternal(inflater, R.layout.layout_app_alert_item, null, false, component);
  }

  @NonNull
  public static LayoutAppAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppAlertItemBinding)bind(component, view, R.layout.layout_app_alert_item);
  }
}
