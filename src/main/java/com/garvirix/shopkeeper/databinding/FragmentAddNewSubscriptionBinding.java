package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the admin page that grants a subscription: client and agent e-mail, amount, currency, days, date and remarks.
 */
public abstract class FragmentAddNewSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAgentEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAmountReceived;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etClientEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCurrencyUnit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etRemarks;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSubscriptionDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSubscriptionDays;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSAve;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAmountReceived;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilClientEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCurrency;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSubscriptionDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSubscriptionDays;

  protected FragmentAddNewSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etAgentEmail,
      com.google.android.material.textfield.TextInputEditText etAmountReceived,
      com.google.android.material.textfield.TextInputEditText etClientEmail,
      com.google.android.material.textfield.TextInputEditText etCurrencyUnit,
      com.google.android.material.textfield.TextInputEditText etRemarks,
      com.google.android.material.textfield.TextInputEditText etSubscriptionDate,
      com.google.android.material.textfield.TextInputEditText etSubscriptionDays,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSAve,
      com.google.android.material.textfield.TextInputLayout tilAmountReceived,
      com.google.android.material.textfield.TextInputLayout tilClientEmail,
      com.google.android.material.textfield.TextInputLayout tilCurrency,
      com.google.android.material.textfield.TextInputLayout tilSubscriptionDate,
      com.google.android.material.textfield.TextInputLayout tilSubscriptionDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgentEmail = etAgentEmail;
    this.etAmountReceived = etAmountReceived;
    this.etClientEmail = etClientEmail;
    this.etCurrencyUnit = etCurrencyUnit;
    this.etRemarks = etRemarks;
    this.etSubscriptionDate = etSubscriptionDate;
    this.etSubscriptionDays = etSubscriptionDays;
    this.fabSAve = fabSAve;
    this.tilAmountReceived = tilAmountReceived;
    this.tilClientEmail = tilClientEmail;
    this.tilCurrency = tilCurrency;
    this.tilSubscriptionDate = tilSubscriptionDate;
    this.tilSubscriptionDays = tilSubscriptionDays;
  }


  @NonNull
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_add_new_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_add_new_subscription, null, false, component);
  }

  @NonNull
  public static FragmentAddNewSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddNewSubscriptionBinding)bind(component, view, R.layout.fragment_add_new_subscription);
  }
}
