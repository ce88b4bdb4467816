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
 * Base type for one entry of a balance sheet cell: its title and its amount.
 */
public abstract class BalanceSheetCellDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.model.KeyValueModel mBalanceSheetDetail;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  protected BalanceSheetCellDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBalanceSheetDetail(@Nullable com.garvirix.shopkeeper.model.KeyValueModel balanceSheetDetail);

  @Nullable
  public com.garvirix.shopkeeper.model.KeyValueModel getBalanceSheetDetail() {
    return mBalanceSheetDetail;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }


  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceSheetCellDetailItemBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceSheetCellDetailItemBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_item, null, false, component);
  }

  @NonNull
  public static BalanceSheetCellDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceSheetCellDetailItemBinding)bind(component, view, R.layout.balance_sheet_cell_detail_item);
  }
}
