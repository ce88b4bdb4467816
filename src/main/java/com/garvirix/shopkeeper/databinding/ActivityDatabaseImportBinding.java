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
 * The import screen shows only a progress indicator while the shared database file is checked and imported.
 */
public abstract class ActivityDatabaseImportBinding extends ViewDataBinding {
  protected ActivityDatabaseImportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatabaseImportBinding>inflateInternal(inflater, R.layout.activity_database_import, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatabaseImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatabaseImportBinding>inflateInternal(inflater, R.layout.activity_database_import, null, false, component);
  }

  public static ActivityDatabaseImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabaseImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_database_import layout.
    return (ActivityDatabaseImportBinding)bind(component, view, R.layout.activity_database_import);
  }
}
