/*
 * Declares the binding type for the activity_add_new_ware_house layout: six view fields, a
 * bindable WareHouse variable, and static factories to inflate or bind the layout. The setter is
 * abstract, so the concrete subclass decides how a new warehouse reaches the views. The getter
 * returns the stored field as it is.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.WareHouse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and set once by the constructor; mWareHouse is the only value that
 * changes after that.
 */
public abstract class ActivityAddNewWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDelete;

  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final TextInputEditText etMapCoordinates;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Holds the bound warehouse; it stays null until setWareHouse is called, and subclasses write it
   * in their setter.
   */
  @Bindable
  protected WareHouse mWareHouse;

  protected ActivityAddNewWareHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnDelete, FloatingActionButton btnSave,
      TextInputEditText etMapCoordinates, FrameLayout flUpdatePhoto, CircleImageView ivPhoto,
      ProgressBar progLoading) {
    // The local field count comes from the subclass and says how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etMapCoordinates = etMapCoordinates;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.progLoading = progLoading;
  }

  /**
   * The concrete subclass stores the warehouse and schedules a rebind; null is allowed.
   */
  public abstract void setWareHouse(@Nullable WareHouse wareHouse);

  @Nullable
  public WareHouse getWareHouse() {
    return mWareHouse;
  }

  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_new_ware_house and returns it typed as this binding; attachToRoot
    // decides whether it is added to root.
    return ViewDataBinding.<ActivityAddNewWareHouseBinding>inflateInternal(inflater, R.layout.activity_add_new_ware_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityAddNewWareHouseBinding>inflateInternal(inflater, R.layout.activity_add_new_ware_house, null, false, component);
  }

  @NonNull
  public static ActivityAddNewWareHouseBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewWareHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the view by layout id and casts it; the view must come from
    // activity_add_new_ware_house.
    return (ActivityAddNewWareHouseBinding)bind(component, view, R.layout.activity_add_new_ware_house);
  }
}
