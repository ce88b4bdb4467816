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
 * Base type for the pay or receive cash page: direction, party, date, amount, description and payment account.
 */
public abstract class FragmentPayReceiveCashBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSaveCash;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSelectCustomer;

  @NonNull
  public final android.widget.LinearLayout changeData;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDescription;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPaidNow;

  @NonNull
  public final android.widget.ImageView ivRemovePartySelection;

  @NonNull
  public final android.widget.LinearLayout lytCustomerHolder;

  @NonNull
  public final android.widget.AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioCustomer;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioGetCash;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioPayCash;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioVendor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPaymentMethods;

  @NonNull
  public final android.widget.RadioGroup rgCashToFrom;

  @NonNull
  public final android.widget.RadioGroup rgVendorCustomer;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Party mCustomer;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected com.garvirix.shopkeeper.model.CurrencyInfo mCurrencyInfo;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.DbTransaction mCustomTransaction;

  @Bindable
  protected java.lang.Boolean mHasPartyBalanceViewPermission;

  protected FragmentPayReceiveCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSaveCash,
      com.google.android.material.button.MaterialButton btnSelectCustomer,
      android.widget.LinearLayout changeData,
      com.google.android.material.textfield.TextInputEditText etDescription,
      com.google.android.material.textfield.TextInputEditText etPaidNow,
      android.widget.ImageView ivRemovePartySelection,
      android.widget.LinearLayout lytCustomerHolder,
      android.widget.AutoCompleteTextView partyAutoCompleteTextView,
      com.google.android.material.radiobutton.MaterialRadioButton radioCustomer,
      com.google.android.material.radiobutton.MaterialRadioButton radioGetCash,
      com.google.android.material.radiobutton.MaterialRadioButton radioPayCash,
      com.google.android.material.radiobutton.MaterialRadioButton radioVendor,
      androidx.recyclerview.widget.RecyclerView recyclerPaymentMethods,
      android.widget.RadioGroup rgCashToFrom,
      android.widget.RadioGroup rgVendorCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCash = btnSaveCash;
    this.btnSelectCustomer = btnSelectCustomer;
    this.changeData = changeData;
    this.etDescription = etDescription;
    this.etPaidNow = etPaidNow;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.lytCustomerHolder = lytCustomerHolder;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.radioCustomer = radioCustomer;
    this.radioGetCash = radioGetCash;
    this.radioPayCash = radioPayCash;
    this.radioVendor = radioVendor;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.rgCashToFrom = rgCashToFrom;
    this.rgVendorCustomer = rgVendorCustomer;
  }

  public abstract void setCustomer(@Nullable com.garvirix.shopkeeper.database.entities.Party customer);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Party getCustomer() {
    return mCustomer;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo);

  @Nullable
  public com.garvirix.shopkeeper.model.CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setCustomTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction customTransaction);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.DbTransaction getCustomTransaction() {
    return mCustomTransaction;
  }

  public abstract void setHasPartyBalanceViewPermission(@Nullable java.lang.Boolean hasPartyBalanceViewPermission);

  @Nullable
  public java.lang.Boolean getHasPartyBalanceViewPermission() {
    return mHasPartyBalanceViewPermission;
  }


  @NonNull
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayReceiveCashBinding>inflateInternal(inflater, R.layout.fragment_pay_receive_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayReceiveCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayReceiveCashBinding>inflateInternal(inflater, R.layout.fragment_pay_receive_cash, null, false, component);
  }

  @NonNull
  public static FragmentPayReceiveCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayReceiveCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayReceiveCashBinding)bind(component, view, R.layout.fragment_pay_receive_cash);
  }
}
