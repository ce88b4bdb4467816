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
 * Base type for the fragment_persons_revision_one layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class FragmentPersonsRevisionOneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew;

  @NonNull
  public final android.widget.LinearLayout lytFilterCustomers;

  @NonNull
  public final android.widget.RadioButton rbCustomer;

  @NonNull
  public final android.widget.RadioButton rbInvestor;

  @NonNull
  public final android.widget.RadioButton rbVendor;

  @NonNull
  public final android.widget.RadioGroup rgPartyType;

  @NonNull
  public final android.widget.TextView tvSelectedPartiesFilter;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout viewpagertab;

  @Bindable
  protected com.garvirix.shopkeeper.enums.UserTypeEnum mSelectedPartyType;

  @Bindable
  protected android.widget.RadioGroup.OnCheckedChangeListener mUserTypeChangeListener;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionTypeSettings;

  protected FragmentPersonsRevisionOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew,
      android.widget.LinearLayout lytFilterCustomers,
      android.widget.RadioButton rbCustomer,
      android.widget.RadioButton rbInvestor,
      android.widget.RadioButton rbVendor,
      android.widget.RadioGroup rgPartyType,
      android.widget.TextView tvSelectedPartiesFilter,
      androidx.viewpager.widget.ViewPager viewpager,
      com.ogaclejapan.smarttablayout.SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.lytFilterCustomers = lytFilterCustomers;
    this.rbCustomer = rbCustomer;
    this.rbInvestor = rbInvestor;
    this.rbVendor = rbVendor;
    this.rgPartyType = rgPartyType;
    this.tvSelectedPartiesFilter = tvSelectedPartiesFilter;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  public abstract void setSelectedPartyType(@Nullable com.garvirix.shopkeeper.enums.UserTypeEnum selectedPartyType);

  @Nullable
  public com.garvirix.shopkeeper.enums.UserTypeEnum getSelectedPartyType() {
    return mSelectedPartyType;
  }

  public abstract void setUserTypeChangeListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener userTypeChangeListener);

  @Nullable
  public android.widget.RadioGroup.OnCheckedChangeListener getUserTypeChangeListener() {
    return mUserTypeChangeListener;
  }

  public abstract void setTransactionTypeSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionTypeSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionTypeSettings() {
    return mTransactionTypeSettings;
  }


  /**
   * No observable fields are tracked by this layout (the Impl passes 0 local fields), so no field
   * change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_persons_revision_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsRevisionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsRevisionOneBinding>inflateInternal(inflater, R.layout.fragment_persons_revision_one, null, false, component);
  }

  @NonNull
  public static FragmentPersonsRevisionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsRevisionOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonsRevisionOneBinding)bind(component, view, R.layout.fragment_persons_revision_one);
  }
}
