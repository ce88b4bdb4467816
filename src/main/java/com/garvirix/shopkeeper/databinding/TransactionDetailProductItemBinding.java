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
 * Base type for one product line of a transaction: the product, its quantity and its bill.
 */
public abstract class TransactionDetailProductItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.database.entities.TransactionDetail mTransactionDetail;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected java.lang.Integer mTransactionType;

  protected TransactionDetailProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransactionDetail(@Nullable com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setTransactionType(@Nullable java.lang.Integer transactionType);

  @Nullable
  public java.lang.Integer getTransactionType() {
    return mTransactionType;
  }


  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionDetailProductItemBinding>inflateInternal(inflater, R.layout.transaction_detail_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionDetailProductItemBinding>inflateInternal(inflater, R.layout.transaction_detail_product_item, null, false, component);
  }

  @NonNull
  public static TransactionDetailProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionDetailProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionDetailProductItemBinding)bind(component, view, R.layout.transaction_detail_product_item);
  }
}
