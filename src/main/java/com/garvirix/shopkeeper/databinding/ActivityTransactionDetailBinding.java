package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.database.entities.Party;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.utils.TransactionTypeHelper;
import java.lang.String;

/**
 * Views and variables of the transaction detail screen.
 */
public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvPaymentMethodToLbl;

  @NonNull
  public final TextView tvProfitLbl;

  @NonNull
  public final TextView tvProfitValue;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected TransactionTypeHelper mTransactionTypeHelper;

  @Bindable
  protected DbTransaction mTransaction;

  @Bindable
  protected Party mCustomer;

  @Bindable
  protected String mProfit;

  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomer,
      RecyclerView listProducts,
      FrameLayout mediaFragmentHolder,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvCustomerPhone,
      TextView tvPaymentMethodToLbl,
      TextView tvProfitLbl,
      TextView tvProfitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomer = ivCustomer;
    this.listProducts = listProducts;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvPaymentMethodToLbl = tvPaymentMethodToLbl;
    this.tvProfitLbl = tvProfitLbl;
    this.tvProfitValue = tvProfitValue;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setTransactionTypeHelper(@Nullable TransactionTypeHelper transactionTypeHelper);

  @Nullable
  public TransactionTypeHelper getTransactionTypeHelper() {
    return mTransactionTypeHelper;
  }

  public abstract void setTransaction(@Nullable DbTransaction transaction);

  @Nullable
  public DbTransaction getTransaction() {
    return mTransaction;
  }

  public abstract void setCustomer(@Nullable Party customer);

  @Nullable
  public Party getCustomer() {
    return mCustomer;
  }

  public abstract void setProfit(@Nullable String profit);

  @Nullable
  public String getProfit() {
    return mProfit;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_transaction_detail layout.
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
