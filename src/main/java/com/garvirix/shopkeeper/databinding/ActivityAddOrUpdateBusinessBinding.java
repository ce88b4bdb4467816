package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;

/**
 * No code looks up or binds a view of the add-or-update business layout, so only its root is kept.
 */
public abstract class ActivityAddOrUpdateBusinessBinding extends ViewDataBinding {
  protected ActivityAddOrUpdateBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrUpdateBusinessBinding>inflateInternal(inflater, R.layout.activity_add_or_update_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOrUpdateBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrUpdateBusinessBinding>inflateInternal(inflater, R.layout.activity_add_or_update_business, null, false, component);
  }

  public static ActivityAddOrUpdateBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrUpdateBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_or_update_business layout.
    return (ActivityAddOrUpdateBusinessBinding)bind(component, view, R.layout.activity_add_or_update_business);
  }
}
