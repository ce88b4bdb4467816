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
 * Base type for one business row: its name.
 */
public abstract class ItemMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBusinessName;

  protected ItemMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusinessName = tvBusinessName;
  }


  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBusinessBinding>inflateInternal(inflater, R.layout.item_my_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBusinessBinding>inflateInternal(inflater, R.layout.item_my_business, null, false, component);
  }

  @NonNull
  public static ItemMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyBusinessBinding)bind(component, view, R.layout.item_my_business);
  }
}
