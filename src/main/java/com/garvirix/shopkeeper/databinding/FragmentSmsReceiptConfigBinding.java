/*
 * Declares the view fields and the model slot for the SMS receipt settings screen, plus factory
 * methods that build a binding by inflating fragment_sms_receipt_config or by attaching to a view
 * that is already inflated. A subclass supplies setSmsReceiptConfig, and the constructor only
 * stores the view references it is given.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.ReceiptConfig;

public abstract class FragmentSmsReceiptConfigBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each one must be present in the layout the
   * binding is built from.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final SwitchMaterial switchAddress;

  @NonNull
  public final SwitchMaterial switchBusinessName;

  @NonNull
  public final SwitchMaterial switchDate;

  @NonNull
  public final SwitchMaterial switchOrderNo;

  @NonNull
  public final SwitchMaterial switchPhone;

  @NonNull
  public final SwitchMaterial switchTransactionType;

  /**
   * The current receipt model. It is protected so the implementing subclass can read it in its
   * listeners and view writes.
   */
  @Bindable
  protected ReceiptConfig.SmsReceipt mSmsReceiptConfig;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored exactly
   * as given.
   */
  protected FragmentSmsReceiptConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etBusinessName, EditText etPhoneNo,
      SwitchMaterial switchAddress, SwitchMaterial switchBusinessName, SwitchMaterial switchDate,
      SwitchMaterial switchOrderNo, SwitchMaterial switchPhone, SwitchMaterial switchTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBusinessName = etBusinessName;
    this.etPhoneNo = etPhoneNo;
    this.switchAddress = switchAddress;
    this.switchBusinessName = switchBusinessName;
    this.switchDate = switchDate;
    this.switchOrderNo = switchOrderNo;
    this.switchPhone = switchPhone;
    this.switchTransactionType = switchTransactionType;
  }

  /**
   * The implementation in this package stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setSmsReceiptConfig(@Nullable ReceiptConfig.SmsReceipt smsReceiptConfig);

  @Nullable
  public ReceiptConfig.SmsReceipt getSmsReceiptConfig() {
    return mSmsReceiptConfig;
  }

  @NonNull
  public static FragmentSmsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsReceiptConfigBinding>inflateInternal(inflater, R.layout.fragment_sms_receipt_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsReceiptConfigBinding>inflateInternal(inflater, R.layout.fragment_sms_receipt_config, null, false, component);
  }

  @NonNull
  public static FragmentSmsReceiptConfigBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of fragment_sms_receipt_config.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsReceiptConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSmsReceiptConfigBinding)bind(component, view, R.layout.fragment_sms_receipt_config);
  }
}
