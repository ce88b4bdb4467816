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
import com.garvirix.shopkeeper.database.entities.PaymentMethod;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and variables of the add/update payment method screen.
 */
public abstract class ActivityAddNewPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etOpeningAmount;

  @NonNull
  public final TextInputEditText etPaymentAmount;

  @NonNull
  public final FloatingActionButton fabSave;

  @Bindable
  protected PaymentMethod mPaymentMethod;

  @Bindable
  protected boolean mIsPaymentEnabled;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  protected ActivityAddNewPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etOpeningAmount,
      TextInputEditText etPaymentAmount,
      FloatingActionButton fabSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOpeningAmount = etOpeningAmount;
    this.etPaymentAmount = etPaymentAmount;
    this.fabSave = fabSave;
  }

  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setIsPaymentEnabled(boolean isPaymentEnabled);

  public boolean getIsPaymentEnabled() {
    return mIsPaymentEnabled;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_new_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_add_new_payment_method, null, false, component);
  }

  public static ActivityAddNewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_payment_method layout.
    return (ActivityAddNewPaymentMethodBinding)bind(component, view, R.layout.activity_add_new_payment_method);
  }
}
