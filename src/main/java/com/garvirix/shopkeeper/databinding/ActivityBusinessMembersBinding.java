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
 * No code looks up or binds a view of the business members layout, so only its root is kept.
 */
public abstract class ActivityBusinessMembersBinding extends ViewDataBinding {
  protected ActivityBusinessMembersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessMembersBinding>inflateInternal(inflater, R.layout.activity_business_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessMembersBinding>inflateInternal(inflater, R.layout.activity_business_members, null, false, component);
  }

  public static ActivityBusinessMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_business_members layout.
    return (ActivityBusinessMembersBinding)bind(component, view, R.layout.activity_business_members);
  }
}
