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
 * The third home screen is drawn by Compose inside a single ComposeView.
 */
public abstract class ActivityHomeRevision3Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ActivityHomeRevision3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision3Binding>inflateInternal(inflater, R.layout.activity_home_revision3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRevision3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevision3Binding>inflateInternal(inflater, R.layout.activity_home_revision3, null, false, component);
  }

  public static ActivityHomeRevision3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRevision3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home_revision3 layout.
    return (ActivityHomeRevision3Binding)bind(component, view, R.layout.activity_home_revision3);
  }
}
