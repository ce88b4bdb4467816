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
 * Base type for the transaction payment page: bill, previous due, paid now, discount, charges, tax, new balance and payment account.
 */
public abstract class FragmentTransactionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAdditionalCharges;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDiscount;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPaidNow;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTax;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSaveTransaction;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioDiscountPercent;

  @NonNull
  public final android.widget.RadioGroup radioDiscountType;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioTaxPercent;

  @NonNull
  public final android.widget.RadioGroup radioTaxType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPaymentMethods;

  @NonNull
  public final android.widget.TextView tvCurrentBill;

  @NonNull
  public final android.widget.TextView tvNewBelance;

  @NonNull
  public final android.widget.TextView tvPreviousDue;

  @Bindable
  protected com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 mViewModel;

  @Bindable
  protected com.garvirix.shopkeeper.utils.NumberFormatter mNumberFormatter;

  protected FragmentTransactionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etAdditionalCharges,
      com.google.android.material.textfield.TextInputEditText etDiscount,
      com.google.android.material.textfield.TextInputEditText etPaidNow,
      com.google.android.material.textfield.TextInputEditText etTax,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSaveTransaction,
      com.google.android.material.radiobutton.MaterialRadioButton radioDiscountPercent,
      android.widget.RadioGroup radioDiscountType,
      com.google.android.material.radiobutton.MaterialRadioButton radioTaxPercent,
      android.widget.RadioGroup radioTaxType,
      androidx.recyclerview.widget.RecyclerView recyclerPaymentMethods,
      android.widget.TextView tvCurrentBill,
      android.widget.TextView tvNewBelance,
      android.widget.TextView tvPreviousDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdditionalCharges = etAdditionalCharges;
    this.etDiscount = etDiscount;
    this.etPaidNow = etPaidNow;
    this.etTax = etTax;
    this.fabSaveTransaction = fabSaveTransaction;
    this.radioDiscountPercent = radioDiscountPercent;
    this.radioDiscountType = radioDiscountType;
    this.radioTaxPercent = radioTaxPercent;
    this.radioTaxType = radioTaxType;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.tvCurrentBill = tvCurrentBill;
    this.tvNewBelance = tvNewBelance;
    this.tvPreviousDue = tvPreviousDue;
  }

  public abstract void setViewModel(@Nullable com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 viewModel);

  @Nullable
  public com.garvirix.shopkeeper.view_model.AddNewTransactionViewModelRv1 getViewModel() {
    return mViewModel;
  }

  public abstract void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter);

  @Nullable
  public com.garvirix.shopkeeper.utils.NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }


  @NonNull
  public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPaymentBinding>inflateInternal(inflater, R.layout.fragment_transaction_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionPaymentBinding>inflateInternal(inflater, R.layout.fragment_transaction_payment, null, false, component);
  }

  @NonNull
  public static FragmentTransactionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionPaymentBinding)bind(component, view, R.layout.fragment_transaction_payment);
  }
}
