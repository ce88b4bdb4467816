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
 * Base type for one warehouse row: picture, title, address and the map, products, edit and delete actions.
 */
public abstract class WareHouseListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbDelete;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbEdit;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbMapPin;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fbProducts;

  @NonNull
  public final android.widget.ImageView ivWareHouse;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.WareHouse mWareHouse;

  @Bindable
  protected java.lang.Boolean mShowOptionButton;

  protected WareHouseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbDelete,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbEdit,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbMapPin,
      com.google.android.material.floatingactionbutton.FloatingActionButton fbProducts,
      android.widget.ImageView ivWareHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbDelete = fbDelete;
    this.fbEdit = fbEdit;
    this.fbMapPin = fbMapPin;
    this.fbProducts = fbProducts;
    this.ivWareHouse = ivWareHouse;
  }

  public abstract void setWareHouse(@Nullable com.garvirix.shopkeeper.database.entities.WareHouse wareHouse);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.WareHouse getWareHouse() {
    return mWareHouse;
  }

  public abstract void setShowOptionButton(@Nullable java.lang.Boolean showOptionButton);

  @Nullable
  public java.lang.Boolean getShowOptionButton() {
    return mShowOptionButton;
  }


  @NonNull
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WareHouseListItemBinding>inflateInternal(inflater, R.layout.ware_house_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WareHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WareHouseListItemBinding>inflateInternal(inflater, R.layout.ware_house_list_item, null, false, component);
  }

  @NonNull
  public static WareHouseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WareHouseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WareHouseListItemBinding)bind(component, view, R.layout.ware_house_list_item);
  }
}
