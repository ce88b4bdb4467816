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
 * Base type for the fragment_belance_detail layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class FragmentBelanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNew;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabTransfer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerCash;

  @NonNull
  public final android.widget.TextView tvCustomersBalance;

  @NonNull
  public final android.widget.TextView tvInvestments;

  @NonNull
  public final android.widget.TextView tvVendorsBalance;

  @Bindable
  protected com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock mBalanceInfo;

  @Bindable
  protected com.garvirix.shopkeeper.utils.BalanceTextFormatter mBalanceTextFormatter;

  @Bindable
  protected com.garvirix.shopkeeper.model.CurrencyInfo mCurrencyInfo;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  protected FragmentBelanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddNew,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabTransfer,
      androidx.recyclerview.widget.RecyclerView recyclerCash,
      android.widget.TextView tvCustomersBalance,
      android.widget.TextView tvInvestments,
      android.widget.TextView tvVendorsBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNew = fabAddNew;
    this.fabTransfer = fabTransfer;
    this.recyclerCash = recyclerCash;
    this.tvCustomersBalance = tvCustomersBalance;
    this.tvInvestments = tvInvestments;
    this.tvVendorsBalance = tvVendorsBalance;
  }

  public abstract void setBalanceInfo(@Nullable com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock balanceInfo);

  @Nullable
  public com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock getBalanceInfo() {
    return mBalanceInfo;
  }

  public abstract void setBalanceTextFormatter(@Nullable com.garvirix.shopkeeper.utils.BalanceTextFormatter balanceTextFormatter);

  @Nullable
  public com.garvirix.shopkeeper.utils.BalanceTextFormatter getBalanceTextFormatter() {
    return mBalanceTextFormatter;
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


  @NonNull
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBelanceDetailBinding>inflateInternal(inflater, R.layout.fragment_belance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBelanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBelanceDetailBinding>inflateInternal(inflater, R.layout.fragment_belance_detail, null, false, component);
  }

  @NonNull
  public static FragmentBelanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBelanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBelanceDetailBinding)bind(component, view, R.layout.fragment_belance_detail);
  }
}
