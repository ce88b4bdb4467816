package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.view_model.AddNewTransactionViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views and variables of the older add-new-transaction screen.
 */
public abstract class ActivityAddNewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final FloatingActionButton fabScanProduct;

  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final LinearLayout lytSelectWarehouse;

  @NonNull
  public final RadioButton rbRetail;

  @NonNull
  public final RadioButton rbWholesale;

  @NonNull
  public final RadioGroup rgSaleType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final TextView tvTotalBill;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTransationDate;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected AddNewTransactionViewModel mViewModel;

  protected ActivityAddNewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext,
      FloatingActionButton fabAddNew,
      FloatingActionButton fabScanProduct,
      LinearLayout flCustomer,
      ImageView ivCustomer,
      RecyclerView listProducts,
      LinearLayout lytSelectWarehouse,
      RadioButton rbRetail,
      RadioButton rbWholesale,
      RadioGroup rgSaleType,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvCustomerPhone,
      TextView tvSelectCustomer,
      TextView tvSelectDate,
      TextView tvSelectedWarehouse,
      TextView tvTotalBill,
      TextView tvTotalQuantity,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.fabAddNew = fabAddNew;
    this.fabScanProduct = fabScanProduct;
    this.flCustomer = flCustomer;
    this.ivCustomer = ivCustomer;
    this.listProducts = listProducts;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.rbRetail = rbRetail;
    this.rbWholesale = rbWholesale;
    this.rgSaleType = rgSaleType;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTransationDate = tvTransationDate;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setViewModel(@Nullable AddNewTransactionViewModel viewModel);

  @Nullable
  public AddNewTransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTransactionBinding>inflateInternal(inflater, R.layout.activity_add_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTransactionBinding>inflateInternal(inflater, R.layout.activity_add_new_transaction, null, false, component);
  }

  public static ActivityAddNewTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_transaction layout.
    return (ActivityAddNewTransactionBinding)bind(component, view, R.layout.activity_add_new_transaction);
  }
}
