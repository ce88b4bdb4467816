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
 * Base type for the fragment_customer layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final com.garvirix.shopkeeper.utils.RoundRectCornerImageView ivUpdateProfile;

  @NonNull
  public final android.widget.TextView tvBelance;

  @Bindable
  protected java.lang.Boolean mHideActionButtons;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Party mCustomer;

  @Bindable
  protected com.garvirix.shopkeeper.model.CurrencyInfo mCurrencyInfo;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected java.lang.Boolean mHasBalanceViewPermission;

  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garvirix.shopkeeper.utils.RoundRectCornerImageView ivUpdateProfile,
      android.widget.TextView tvBelance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdateProfile = ivUpdateProfile;
    this.tvBelance = tvBelance;
  }

  public abstract void setHideActionButtons(@Nullable java.lang.Boolean hideActionButtons);

  @Nullable
  public java.lang.Boolean getHideActionButtons() {
    return mHideActionButtons;
  }

  public abstract void setCustomer(@Nullable com.garvirix.shopkeeper.database.entities.Party customer);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Party getCustomer() {
    return mCustomer;
  }

  public abstract void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo);

  @Nullable
  public com.garvirix.shopkeeper.model.CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setHasBalanceViewPermission(@Nullable java.lang.Boolean hasBalanceViewPermission);

  @Nullable
  public java.lang.Boolean getHasBalanceViewPermission() {
    return mHasBalanceViewPermission;
  }


  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerBinding>inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
