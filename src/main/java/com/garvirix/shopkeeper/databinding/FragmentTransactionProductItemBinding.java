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
 * Base type for the fragment_transaction_product_item layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class FragmentTransactionProductItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDelete;

  @NonNull
  public final android.widget.EditText etDiscountPercent;

  @NonNull
  public final android.widget.EditText etProductDescription;

  @NonNull
  public final android.widget.EditText etProductPrice;

  @NonNull
  public final android.widget.EditText etQtyInput;

  @NonNull
  public final android.widget.EditText etTaxPercent;

  @NonNull
  public final android.widget.LinearLayout layoutUnit;

  @NonNull
  public final android.widget.EditText tvProductBill;

  @Bindable
  protected com.garvirix.shopkeeper.utils.NumberFormatter mNumberFormatter;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected android.content.Context mContext;

  @Bindable
  protected java.lang.Boolean mShowPriceInfo;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.TransactionDetail mTransactionDetail;

  protected FragmentTransactionProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDelete,
      android.widget.EditText etDiscountPercent,
      android.widget.EditText etProductDescription,
      android.widget.EditText etProductPrice,
      android.widget.EditText etQtyInput,
      android.widget.EditText etTaxPercent,
      android.widget.LinearLayout layoutUnit,
      android.widget.EditText tvProductBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etDiscountPercent = etDiscountPercent;
    this.etProductDescription = etProductDescription;
    this.etProductPrice = etProductPrice;
    this.etQtyInput = etQtyInput;
    this.etTaxPercent = etTaxPercent;
    this.layoutUnit = layoutUnit;
    this.tvProductBill = tvProductBill;
  }

  public abstract void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter);

  @Nullable
  public com.garvirix.shopkeeper.utils.NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }

  public abstract void setShowPriceInfo(@Nullable java.lang.Boolean showPriceInfo);

  @Nullable
  public java.lang.Boolean getShowPriceInfo() {
    return mShowPriceInfo;
  }

  public abstract void setTransactionDetail(@Nullable com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }


  @NonNull
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionProductItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionProductItemBinding>inflateInternal(inflater, R.layout.fragment_transaction_product_item, null, false, component);
  }

  @NonNull
  public static FragmentTransactionProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionProductItemBinding)bind(component, view, R.layout.fragment_transaction_product_item);
  }
}
