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
 * Base type for one quantity unit in a spinner: its title.
 */
public abstract class ItemQuantityUnitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvQuantityUnit;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.QuantityUnit mQuantityUnit;

  protected ItemQuantityUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvQuantityUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuantityUnit = tvQuantityUnit;
  }

  public abstract void setQuantityUnit(@Nullable com.garvirix.shopkeeper.database.entities.QuantityUnit quantityUnit);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.QuantityUnit getQuantityUnit() {
    return mQuantityUnit;
  }


  @NonNull
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityUnitBinding>inflateInternal(inflater, R.layout.item_quantity_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuantityUnitBinding>inflateInternal(inflater, R.layout.item_quantity_unit, null, false, component);
  }

  @NonNull
  public static ItemQuantityUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuantityUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuantityUnitBinding)bind(component, view, R.layout.item_quantity_unit);
  }
}
