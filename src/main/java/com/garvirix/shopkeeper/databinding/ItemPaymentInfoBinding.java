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
 * Base type for one payment account with its balance.
 */
public abstract class ItemPaymentInfoBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.database.entities.PaymentMethod mPaymentMethod;

  @Bindable
  protected com.garvirix.shopkeeper.model.CurrencyInfo mCurrencyInfo;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  protected ItemPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPaymentMethod(@Nullable com.garvirix.shopkeeper.database.entities.PaymentMethod paymentMethod);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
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
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInfoBinding>inflateInternal(inflater, R.layout.item_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInfoBinding>inflateInternal(inflater, R.layout.item_payment_info, null, false, component);
  }

  @NonNull
  public static ItemPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentInfoBinding)bind(component, view, R.layout.item_payment_info);
  }
}
