package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;

/**
 * The forgot-password requests list, filled by the activity through findViewById.
 */
public abstract class ActivityForgotPasswordRequestsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRequests;

  protected ActivityForgotPasswordRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRequests = recyclerRequests;
  }

  @NonNull
  public static ActivityForgotPasswordRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordRequestsBinding>inflateInternal(inflater, R.layout.activity_forgot_password_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordRequestsBinding>inflateInternal(inflater, R.layout.activity_forgot_password_requests, null, false, component);
  }

  public static ActivityForgotPasswordRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_forgot_password_requests layout.
    return (ActivityForgotPasswordRequestsBinding)bind(component, view, R.layout.activity_forgot_password_requests);
  }
}
