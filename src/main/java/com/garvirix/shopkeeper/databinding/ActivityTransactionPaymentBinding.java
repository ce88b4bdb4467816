package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of the transaction payment screen.
 */
public abstract class ActivityTransactionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAdditionalCharges;

  @NonNull
  public final TextInputEditText etAdditionalChargesDesc;

  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final TextInputEditText etPaidNow;

  @NonNull
  public final TextInputEditText etTax;

  @NonNull
  public final FloatingActionButton fabSaveTransaction;

  @NonNull
  public final TextInputLayout inputAdditionalCharges;

  @NonNull
  public final TextInputLayout inputAdditionalChargesDesc;

  @NonNull
  public final TextInputLayout inputLayoutDiscount;

  @NonNull
  public final TextInputLayout inputLayoutPaidNow;

  @NonNull
  public final TextInputLayout inputLayoutTax;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final LinearLayout lytRootPayment;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final TextInputLayout nameTextinputEt;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RadioButton radioDiscountFlat;

  @NonNull
  public final RadioButton radioDiscountPercent;

  @NonNull
  public final RadioGroup radioDiscountType;

  @NonNull
  public final RadioButton radioTaxFlat;

  @NonNull
  public final RadioButton radioTaxPercent;

  @NonNull
  public final RadioGroup radioTaxType;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextInputEditText tvCurrentBill;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvNewBelance;

  @NonNull
  public final TextInputEditText tvPreviousDue;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionPaymentViewModel mViewModel;

  protected ActivityTransactionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etAdditionalCharges,
      TextInputEditText etAdditionalChargesDesc,
      TextInputEditText etDiscount,
      TextInputEditText etPaidNow,
      TextInputEditText etTax,
      FloatingActionButton fabSaveTransaction,
      TextInputLayout inputAdditionalCharges,
      TextInputLayout inputAdditionalChargesDesc,
      TextInputLayout inputLayoutDiscount,
      TextInputLayout inputLayoutPaidNow,
      TextInputLayout inputLayoutTax,
      ImageView ivCustomer,
      LinearLayout lytRootPayment,
      FrameLayout mediaFragmentHolder,
      TextInputLayout nameTextinputEt,
      ProgressBar progLoading,
      RadioButton radioDiscountFlat,
      RadioButton radioDiscountPercent,
      RadioGroup radioDiscountType,
      RadioButton radioTaxFlat,
      RadioButton radioTaxPercent,
      RadioGroup radioTaxType,
      RecyclerView recyclerPaymentMethods,
      TextView tvAddress,
      TextInputEditText tvCurrentBill,
      TextView tvCustomerPhone,
      TextView tvNewBelance,
      TextInputEditText tvPreviousDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdditionalCharges = etAdditionalCharges;
    this.etAdditionalChargesDesc = etAdditionalChargesDesc;
    this.etDiscount = etDiscount;
    this.etPaidNow = etPaidNow;
    this.etTax = etTax;
    this.fabSaveTransaction = fabSaveTransaction;
    this.inputAdditionalCharges = inputAdditionalCharges;
    this.inputAdditionalChargesDesc = inputAdditionalChargesDesc;
    this.inputLayoutDiscount = inputLayoutDiscount;
    this.inputLayoutPaidNow = inputLayoutPaidNow;
    this.inputLayoutTax = inputLayoutTax;
    this.ivCustomer = ivCustomer;
    this.lytRootPayment = lytRootPayment;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.nameTextinputEt = nameTextinputEt;
    this.progLoading = progLoading;
    this.radioDiscountFlat = radioDiscountFlat;
    this.radioDiscountPercent = radioDiscountPercent;
    this.radioDiscountType = radioDiscountType;
    this.radioTaxFlat = radioTaxFlat;
    this.radioTaxPercent = radioTaxPercent;
    this.radioTaxType = radioTaxType;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.tvAddress = tvAddress;
    this.tvCurrentBill = tvCurrentBill;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvNewBelance = tvNewBelance;
    this.tvPreviousDue = tvPreviousDue;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setViewModel(@Nullable TransactionPaymentViewModel viewModel);

  @Nullable
  public TransactionPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPaymentBinding>inflateInternal(inflater, R.layout.activity_transaction_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionPaymentBinding>inflateInternal(inflater, R.layout.activity_transaction_payment, null, false, component);
  }

  public static ActivityTransactionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_transaction_payment layout.
    return (ActivityTransactionPaymentBinding)bind(component, view, R.layout.activity_transaction_payment);
  }
}
