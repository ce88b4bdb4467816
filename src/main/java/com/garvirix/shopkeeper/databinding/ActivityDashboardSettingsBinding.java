package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;

/**
 * The dashboard settings are drawn by Compose inside a single ComposeView.
 */
public abstract class ActivityDashboardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ActivityDashboardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardSettingsBinding>inflateInternal(inflater, R.layout.activity_dashboard_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardSettingsBinding>inflateInternal(inflater, R.layout.activity_dashboard_settings, null, false, component);
  }

  public static ActivityDashboardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_dashboard_settings layout.
    return (ActivityDashboardSettingsBinding)bind(component, view, R.layout.activity_dashboard_settings);
  }
}
