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
 * Base type for the transaction_item layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listProductsDetail;

  @NonNull
  public final android.widget.ImageView options;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBill;

  @NonNull
  public final android.widget.TextView tvCustomerPhone;

  @NonNull
  public final android.widget.TextView tvDateTime;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @Bindable
  protected com.garvirix.shopkeeper.utils.DateTimeUtils mDateTimeUtils;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Party mProviderOrConsumer;

  @Bindable
  protected com.garvirix.shopkeeper.utils.StringUtils mStringUtils;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected com.garvirix.shopkeeper.utils.TransactionTypeHelper mTransactionTypeHelper;

  @Bindable
  protected android.content.Context mContext;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome mExpenseType;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.DbTransaction mTransaction;

  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listProductsDetail,
      android.widget.ImageView options,
      android.widget.TextView tvAddress,
      android.widget.TextView tvBill,
      android.widget.TextView tvCustomerPhone,
      android.widget.TextView tvDateTime,
      android.widget.TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listProductsDetail = listProductsDetail;
    this.options = options;
    this.tvAddress = tvAddress;
    this.tvBill = tvBill;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
  }

  public abstract void setDateTimeUtils(@Nullable com.garvirix.shopkeeper.utils.DateTimeUtils dateTimeUtils);

  @Nullable
  public com.garvirix.shopkeeper.utils.DateTimeUtils getDateTimeUtils() {
    return mDateTimeUtils;
  }

  public abstract void setProviderOrConsumer(@Nullable com.garvirix.shopkeeper.database.entities.Party providerOrConsumer);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Party getProviderOrConsumer() {
    return mProviderOrConsumer;
  }

  public abstract void setStringUtils(@Nullable com.garvirix.shopkeeper.utils.StringUtils stringUtils);

  @Nullable
  public com.garvirix.shopkeeper.utils.StringUtils getStringUtils() {
    return mStringUtils;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setTransactionTypeHelper(@Nullable com.garvirix.shopkeeper.utils.TransactionTypeHelper transactionTypeHelper);

  @Nullable
  public com.garvirix.shopkeeper.utils.TransactionTypeHelper getTransactionTypeHelper() {
    return mTransactionTypeHelper;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }

  public abstract void setExpenseType(@Nullable com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome expenseType);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.ExpenseOrExtraIncome getExpenseType() {
    return mExpenseType;
  }

  public abstract void setTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction transaction);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.DbTransaction getTransaction() {
    return mTransaction;
  }


  /**
   * The adapter hands in the shared NumberFormatter; the row's Impl formats amounts on its own, so this
   * setter only keeps it.
   */
  @Bindable
  protected com.garvirix.shopkeeper.utils.NumberFormatter mNumberFormatter;

  public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter) {
    this.mNumberFormatter = numberFormatter;
  }

  @Nullable
  public com.garvirix.shopkeeper.utils.NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.transaction_item, null, false, component);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionItemBinding)bind(component, view, R.layout.transaction_item);
  }
}
