package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the quantity units screen: the measuring type spinner, its sub units and the add buttons.
 */
public abstract class ActivityQuentityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final FloatingActionButton btnAddNewQuantity;

  @NonNull
  public final LinearLayout layoutNoUnitsFound;

  @NonNull
  public final LinearLayout layoutSubUnitContainer;

  @NonNull
  public final LinearLayout parentUnitContainer;

  @NonNull
  public final RecyclerView recyclerQuantity;

  @NonNull
  public final Spinner spinnerMeasuringTypes;

  @NonNull
  public final TextView tvUnits;

  protected ActivityQuentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew,
      FloatingActionButton btnAddNewQuantity,
      LinearLayout layoutNoUnitsFound,
      LinearLayout layoutSubUnitContainer,
      LinearLayout parentUnitContainer,
      RecyclerView recyclerQuantity,
      Spinner spinnerMeasuringTypes,
      TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddNewQuantity = btnAddNewQuantity;
    this.layoutNoUnitsFound = layoutNoUnitsFound;
    this.layoutSubUnitContainer = layoutSubUnitContainer;
    this.parentUnitContainer = parentUnitContainer;
    this.recyclerQuantity = recyclerQuantity;
    this.spinnerMeasuringTypes = spinnerMeasuringTypes;
    this.tvUnits = tvUnits;
  }

  @NonNull
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuentityBinding>inflateInternal(inflater, R.layout.activity_quentity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuentityBinding>inflateInternal(inflater, R.layout.activity_quentity, null, false, component);
  }

  public static ActivityQuentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_quentity layout.
    return (ActivityQuentityBinding)bind(component, view, R.layout.activity_quentity);
  }
}
