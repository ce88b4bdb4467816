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
 * No code looks up or binds a view of the syncer layout, so only its root is kept.
 */
public abstract class ActivitySyncerBinding extends ViewDataBinding {
  protected ActivitySyncerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySyncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySyncerBinding>inflateInternal(inflater, R.layout.activity_syncer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyncerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySyncerBinding>inflateInternal(inflater, R.layout.activity_syncer, null, false, component);
  }

  public static ActivitySyncerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyncerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_syncer layout.
    return (ActivitySyncerBinding)bind(component, view, R.layout.activity_syncer);
  }
}
