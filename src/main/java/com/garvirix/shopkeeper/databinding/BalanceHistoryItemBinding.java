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
 * Base type for one balance history row: the transaction, its time and the balance before and after it.
 */
public abstract class BalanceHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.model.BalanceDetail mBalanceDetail;

  @Bindable
  protected android.content.Context mContext;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected com.garvirix.shopkeeper.utils.NumberFormatter mNumberFormatter;

  protected BalanceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBalanceDetail(@Nullable com.garvirix.shopkeeper.model.BalanceDetail balanceDetail);

  @Nullable
  public com.garvirix.shopkeeper.model.BalanceDetail getBalanceDetail() {
    return mBalanceDetail;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter);

  @Nullable
  public com.garvirix.shopkeeper.utils.NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }


  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceHistoryItemBinding>inflateInternal(inflater, R.layout.balance_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceHistoryItemBinding>inflateInternal(inflater, R.layout.balance_history_item, null, false, component);
  }

  @NonNull
  public static BalanceHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceHistoryItemBinding)bind(component, view, R.layout.balance_history_item);
  }
}
