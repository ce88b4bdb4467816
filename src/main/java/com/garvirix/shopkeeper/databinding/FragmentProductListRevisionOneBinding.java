/*
 * Base binding type for the revision-one product list layout. It holds twelve views as public
 * final fields and two bindable variables: a product type enum and a radio group listener. The
 * setters are abstract and supplied by the implementation, while the getters read the protected
 * fields directly. Every inflate overload ends in inflateInternal with the
 * fragment_product_list_revision_one layout, and the bind overloads wrap an already inflated view.
 * Forms without a component use DataBindingUtil's default.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.enums.ProductTypeEnum;

public abstract class FragmentProductListRevisionOneBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final ExtendedFloatingActionButton fabDone;

  @NonNull
  public final LinearLayout lytChangeProductFilter;

  @NonNull
  public final LinearLayout lytChangeWareHouse;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbRecipe;

  @NonNull
  public final RadioButton rbServices;

  @NonNull
  public final RadioGroup rgPartyType;

  @NonNull
  public final TextView tvSelectedProductFilter;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Current product type. The implementation compares it against three constants to decide which
   * radio button is checked.
   */
  @Bindable
  protected ProductTypeEnum mProductTypeEnum;

  /**
   * Listener handed to rgPartyType on the next bind that has its dirty bit set.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mProductTypeChangeListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Views are stored
   * exactly as passed, with no null check here, so the subclass must pass them in this parameter
   * order.
   */
  protected FragmentProductListRevisionOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddNew, ExtendedFloatingActionButton fabDone,
      LinearLayout lytChangeProductFilter, LinearLayout lytChangeWareHouse, RadioButton rbProduct,
      RadioButton rbRecipe, RadioButton rbServices, RadioGroup rgPartyType,
      TextView tvSelectedProductFilter, TextView tvSelectedWarehouse, ViewPager viewpager,
      SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.fabDone = fabDone;
    this.lytChangeProductFilter = lytChangeProductFilter;
    this.lytChangeWareHouse = lytChangeWareHouse;
    this.rbProduct = rbProduct;
    this.rbRecipe = rbRecipe;
    this.rbServices = rbServices;
    this.rgPartyType = rgPartyType;
    this.tvSelectedProductFilter = tvSelectedProductFilter;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind happen in the subclass. The getter
   * below only reads the field.
   */
  public abstract void setProductTypeEnum(@Nullable ProductTypeEnum productTypeEnum);

  @Nullable
  public ProductTypeEnum getProductTypeEnum() {
    // Returns the last value set, or null if none has been set.
    return mProductTypeEnum;
  }

  public abstract void setProductTypeChangeListener(
      @Nullable RadioGroup.OnCheckedChangeListener productTypeChangeListener);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getProductTypeChangeListener() {
    return mProductTypeChangeListener;
  }

  @NonNull
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentProductListRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_product_list_revision_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentProductListRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_product_list_revision_one, null, false, component);
  }

  public static FragmentProductListRevisionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListRevisionOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (FragmentProductListRevisionOneBinding)bind(component, view, R.layout.fragment_product_list_revision_one);
  }
}
