/*
 * Holds typed references to every view in the receipt settings layout plus one bindable
 * ReceiptConfigGeneral variable, so the screen can reach its switches and text fields without
 * repeated lookups. The static inflate overloads build the view tree from
 * R.layout.activity_receipt_settings, and the bind overloads attach to a tree that already exists.
 * Both paths end in ViewDataBinding, which constructs the concrete subclass, and that subclass
 * fills these fields through the protected constructor. Callers hand over a config through
 * setReceiptConfig, which the subclass implements, and read it back with getReceiptConfig.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because how mReceiptConfig reaches the views is left to a subclass. This type fixes
 * only the public view fields and the factory methods, so activity code can depend on it instead
 * of on the implementation.
 */
public abstract class ActivityReceiptSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout defaultPrinter;

  @NonNull
  public final View dummyView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBusinessEmail;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputEditText etDefaultPrinter;

  @NonNull
  public final TextInputEditText etIncoiceTerms;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etReceiptOptions;

  @NonNull
  public final TextInputEditText etRegards;

  @NonNull
  public final FloatingActionButton fabSaveRecipeConfig;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * progLoading is a plain ProgressBar field, and nothing in this class shows or hides it; that is
   * up to the code that owns the binding.
   */
  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final TextInputLayout receiptOptions;

  /**
   * showCurrentBalance is the one SwitchMaterial field without the switch prefix, so look it up by
   * this exact name.
   */
  @NonNull
  public final SwitchMaterial showCurrentBalance;

  @NonNull
  public final SwitchMaterial switchAddress;

  @NonNull
  public final SwitchMaterial switchBusinessEmail;

  @NonNull
  public final SwitchMaterial switchBusinessName;

  @NonNull
  public final SwitchMaterial switchCustomerAddress;

  @NonNull
  public final SwitchMaterial switchCustomerName;

  @NonNull
  public final SwitchMaterial switchCustomerPhone;

  @NonNull
  public final SwitchMaterial switchDate;

  @NonNull
  public final SwitchMaterial switchGenerateReceipt;

  @NonNull
  public final SwitchMaterial switchInvoiceTerms;

  @NonNull
  public final SwitchMaterial switchLogo;

  @NonNull
  public final SwitchMaterial switchNewInvoice;

  @NonNull
  public final SwitchMaterial switchOrderNo;

  @NonNull
  public final SwitchMaterial switchPaymentMethod;

  @NonNull
  public final SwitchMaterial switchPhone;

  @NonNull
  public final SwitchMaterial switchRegards;

  @NonNull
  public final SwitchMaterial switchShowAdditionalCharges;

  @NonNull
  public final SwitchMaterial switchShowDiscount;

  @NonNull
  public final SwitchMaterial switchShowPayableAmount;

  @NonNull
  public final SwitchMaterial switchShowPreviousBalance;

  @NonNull
  public final SwitchMaterial switchShowTax;

  @NonNull
  public final SwitchMaterial switchTotalItems;

  @NonNull
  public final SwitchMaterial switchTransactionType;

  @Bindable
  protected ReceiptConfigGeneral mReceiptConfig;

  /**
   * Receives views the subclass has already located and stores each one as is. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass listens to. The arguments are
   * positional, so the subclass must pass them in exactly this order.
   */
  protected ActivityReceiptSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout defaultPrinter, View dummyView,
      TextInputEditText etAddress, TextInputEditText etBusinessEmail,
      TextInputEditText etBusinessName, TextInputEditText etDefaultPrinter,
      TextInputEditText etIncoiceTerms, TextInputEditText etPhoneNo,
      TextInputEditText etReceiptOptions, TextInputEditText etRegards,
      FloatingActionButton fabSaveRecipeConfig, CircleImageView ivLogo, ProgressBar progLoading,
      TextInputLayout receiptOptions, SwitchMaterial showCurrentBalance, SwitchMaterial switchAddress,
      SwitchMaterial switchBusinessEmail, SwitchMaterial switchBusinessName,
      SwitchMaterial switchCustomerAddress, SwitchMaterial switchCustomerName,
      SwitchMaterial switchCustomerPhone, SwitchMaterial switchDate,
      SwitchMaterial switchGenerateReceipt, SwitchMaterial switchInvoiceTerms,
      SwitchMaterial switchLogo, SwitchMaterial switchNewInvoice, SwitchMaterial switchOrderNo,
      SwitchMaterial switchPaymentMethod, SwitchMaterial switchPhone, SwitchMaterial switchRegards,
      SwitchMaterial switchShowAdditionalCharges, SwitchMaterial switchShowDiscount,
      SwitchMaterial switchShowPayableAmount, SwitchMaterial switchShowPreviousBalance,
      SwitchMaterial switchShowTax, SwitchMaterial switchTotalItems,
      SwitchMaterial switchTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPrinter = defaultPrinter;
    this.dummyView = dummyView;
    this.etAddress = etAddress;
    this.etBusinessEmail = etBusinessEmail;
    this.etBusinessName = etBusinessName;
    this.etDefaultPrinter = etDefaultPrinter;
    this.etIncoiceTerms = etIncoiceTerms;
    this.etPhoneNo = etPhoneNo;
    this.etReceiptOptions = etReceiptOptions;
    this.etRegards = etRegards;
    this.fabSaveRecipeConfig = fabSaveRecipeConfig;
    this.ivLogo = ivLogo;
    this.progLoading = progLoading;
    this.receiptOptions = receiptOptions;
    this.showCurrentBalance = showCurrentBalance;
    this.switchAddress = switchAddress;
    this.switchBusinessEmail = switchBusinessEmail;
    this.switchBusinessName = switchBusinessName;
    this.switchCustomerAddress = switchCustomerAddress;
    this.switchCustomerName = switchCustomerName;
    this.switchCustomerPhone = switchCustomerPhone;
    this.switchDate = switchDate;
    this.switchGenerateReceipt = switchGenerateReceipt;
    this.switchInvoiceTerms = switchInvoiceTerms;
    this.switchLogo = switchLogo;
    this.switchNewInvoice = switchNewInvoice;
    this.switchOrderNo = switchOrderNo;
    this.switchPaymentMethod = switchPaymentMethod;
    this.switchPhone = switchPhone;
    this.switchRegards = switchRegards;
    this.switchShowAdditionalCharges = switchShowAdditionalCharges;
    this.switchShowDiscount = switchShowDiscount;
    this.switchShowPayableAmount = switchShowPayableAmount;
    this.switchShowPreviousBalance = switchShowPreviousBalance;
    this.switchShowTax = switchShowTax;
    this.switchTotalItems = switchTotalItems;
    this.switchTransactionType = switchTransactionType;
  }

  public abstract void setReceiptConfig(@Nullable ReceiptConfigGeneral ReceiptConfig);

  @Nullable
  public ReceiptConfigGeneral getReceiptConfig() {
    return mReceiptConfig;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, so ordinary callers never
   * pass a component. attachToParent has the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The other inflate overloads
   * funnel into this call, which hands the receipt settings layout id to inflateInternal; that
   * inflates the tree and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptSettingsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false here, matching the single-argument inflate
    // above.
    return ViewDataBinding.<ActivityReceiptSettingsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_receipt_settings, using the default
   * component.
   */
  public static ActivityReceiptSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding helper, keyed by the receipt settings layout id, and
    // casts the binding it returns to this type.
    return (ActivityReceiptSettingsBinding)bind(component, view, R.layout.activity_receipt_settings);
  }
}
