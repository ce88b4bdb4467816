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
 * Base type for the cart page of a new transaction: party, date, warehouse, price type, product search and the cart with its totals.
 */
public abstract class FragmentAddNewTransactionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSelectParty;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabScanProduct;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSelectProduct;

  @NonNull
  public final android.widget.FrameLayout flChangeDate;

  @NonNull
  public final android.widget.ImageView ivRemovePartySelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listProducts;

  @NonNull
  public final android.widget.LinearLayout lytSelectWarehouse;

  @NonNull
  public final android.widget.AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final android.widget.AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final android.widget.RadioGroup rgSaleType;

  @NonNull
  public final android.widget.TextView tvTotalBill;

  @NonNull
  public final android.widget.TextView tvTotalQuantity;

  @Bindable
  protected com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 mViewModel;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  protected FragmentAddNewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.button.MaterialButton btnSelectParty,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabScanProduct,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSelectProduct,
      android.widget.FrameLayout flChangeDate,
      android.widget.ImageView ivRemovePartySelection,
      androidx.recyclerview.widget.RecyclerView listProducts,
      android.widget.LinearLayout lytSelectWarehouse,
      android.widget.AutoCompleteTextView partyAutoCompleteTextView,
      android.widget.AutoCompleteTextView productAutoCompleteTextView,
      android.widget.RadioGroup rgSaleType,
      android.widget.TextView tvTotalBill,
      android.widget.TextView tvTotalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSelectParty = btnSelectParty;
    this.fabScanProduct = fabScanProduct;
    this.fabSelectProduct = fabSelectProduct;
    this.flChangeDate = flChangeDate;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.listProducts = listProducts;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.rgSaleType = rgSaleType;
    this.tvTotalBill = tvTotalBill;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  public abstract void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 viewModel);

  @Nullable
  public com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 getViewModel() {
    return mViewModel;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }


  @NonNull
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewTransactionBinding>inflateInternal(inflater, R.layout.fragment_add_new_transaction, null, false, component);
  }

  @NonNull
  public static FragmentAddNewTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNewTransactionBinding)bind(component, view, R.layout.fragment_add_new_transaction);
  }
}
