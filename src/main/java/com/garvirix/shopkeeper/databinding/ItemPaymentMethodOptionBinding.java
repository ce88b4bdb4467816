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
 * Base type for one payment method choice: a radio button, checked for the chosen method.
 */
public abstract class ItemPaymentMethodOptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton radioPaymentOption;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.PaymentMethod mPaymentMethod;

  protected ItemPaymentMethodOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.radiobutton.MaterialRadioButton radioPaymentOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPaymentOption = radioPaymentOption;
  }

  public abstract void setPaymentMethod(@Nullable com.garvirix.shopkeeper.database.entities.PaymentMethod paymentMethod);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }


  @NonNull
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodOptionBinding>inflateInternal(inflater, R.layout.item_payment_method_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodOptionBinding>inflateInternal(inflater, R.layout.item_payment_method_option, null, false, component);
  }

  @NonNull
  public static ItemPaymentMethodOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodOptionBinding)bind(component, view, R.layout.item_payment_method_option);
  }
}
