package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views and variables of the transaction type (app mode) settings screen.
 */
public abstract class ActivityAppModeSelectionVBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSaveSettings;

  @NonNull
  public final LinearLayout layoutAdditionalCharges;

  @NonNull
  public final LinearLayout layoutDecimalDegitsInAmount;

  @NonNull
  public final LinearLayout layoutDescriptionOfAdditionalCharges;

  @NonNull
  public final LinearLayout layoutHaveTaxWithTransaction;

  @NonNull
  public final LinearLayout layoutManageStock;

  @NonNull
  public final LinearLayout layoutMultipleVendors;

  @NonNull
  public final LinearLayout layoutQuantityDecimalPlaces;

  @NonNull
  public final LinearLayout layoutSpeedUpTransactions;

  @NonNull
  public final LinearLayout layoutTaxFormula;

  @NonNull
  public final LinearLayout lytNumberFormattingType;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final Spinner spinnerCashDecimalPlaces;

  @NonNull
  public final Spinner spinnerNumberFormatting;

  @NonNull
  public final Spinner spinnerPersonGrouping;

  @NonNull
  public final Spinner spinnerQuantityDecimalPlaces;

  @NonNull
  public final Spinner spinnerTaxformulla;

  @NonNull
  public final SwitchCompat switchAdditionalCharges;

  @NonNull
  public final SwitchCompat switchAdditionalChargesDesc;

  @NonNull
  public final SwitchCompat switchAllowPurchaseFromProduct;

  @NonNull
  public final SwitchCompat switchAutoFillPaidNow;

  @NonNull
  public final SwitchCompat switchAutoUpdateProductPrices;

  @NonNull
  public final SwitchCompat switchAvgPurchasePriceOnProduct;

  @NonNull
  public final SwitchCompat switchDescriptionOnProduct;

  @NonNull
  public final SwitchCompat switchDiscountOnProduct;

  @NonNull
  public final SwitchCompat switchHasTax;

  @NonNull
  public final SwitchCompat switchIntroCashInOut;

  @NonNull
  public final SwitchCompat switchIntroManageCustomer;

  @NonNull
  public final SwitchCompat switchIntroManageStock;

  @NonNull
  public final SwitchCompat switchIntroMangeProducts;

  @NonNull
  public final SwitchCompat switchIntroMultipleVendor;

  @NonNull
  public final SwitchCompat switchMultipleWarehouse;

  @NonNull
  public final SwitchCompat switchPurchasePrice;

  @NonNull
  public final SwitchCompat switchRetailPrice;

  @NonNull
  public final SwitchCompat switchSpeedUpTransactions;

  @NonNull
  public final SwitchCompat switchTaxOnProduct;

  @NonNull
  public final SwitchCompat switchWholeSalePrice;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected OnCheckedChangeListener mOnCheckChangeListener;

  protected ActivityAppModeSelectionVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSaveSettings,
      LinearLayout layoutAdditionalCharges,
      LinearLayout layoutDecimalDegitsInAmount,
      LinearLayout layoutDescriptionOfAdditionalCharges,
      LinearLayout layoutHaveTaxWithTransaction,
      LinearLayout layoutManageStock,
      LinearLayout layoutMultipleVendors,
      LinearLayout layoutQuantityDecimalPlaces,
      LinearLayout layoutSpeedUpTransactions,
      LinearLayout layoutTaxFormula,
      LinearLayout lytNumberFormattingType,
      ProgressBar progLoading,
      Spinner spinnerCashDecimalPlaces,
      Spinner spinnerNumberFormatting,
      Spinner spinnerPersonGrouping,
      Spinner spinnerQuantityDecimalPlaces,
      Spinner spinnerTaxformulla,
      SwitchCompat switchAdditionalCharges,
      SwitchCompat switchAdditionalChargesDesc,
      SwitchCompat switchAllowPurchaseFromProduct,
      SwitchCompat switchAutoFillPaidNow,
      SwitchCompat switchAutoUpdateProductPrices,
      SwitchCompat switchAvgPurchasePriceOnProduct,
      SwitchCompat switchDescriptionOnProduct,
      SwitchCompat switchDiscountOnProduct,
      SwitchCompat switchHasTax,
      SwitchCompat switchIntroCashInOut,
      SwitchCompat switchIntroManageCustomer,
      SwitchCompat switchIntroManageStock,
      SwitchCompat switchIntroMangeProducts,
      SwitchCompat switchIntroMultipleVendor,
      SwitchCompat switchMultipleWarehouse,
      SwitchCompat switchPurchasePrice,
      SwitchCompat switchRetailPrice,
      SwitchCompat switchSpeedUpTransactions,
      SwitchCompat switchTaxOnProduct,
      SwitchCompat switchWholeSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSaveSettings = fabSaveSettings;
    this.layoutAdditionalCharges = layoutAdditionalCharges;
    this.layoutDecimalDegitsInAmount = layoutDecimalDegitsInAmount;
    this.layoutDescriptionOfAdditionalCharges = layoutDescriptionOfAdditionalCharges;
    this.layoutHaveTaxWithTransaction = layoutHaveTaxWithTransaction;
    this.layoutManageStock = layoutManageStock;
    this.layoutMultipleVendors = layoutMultipleVendors;
    this.layoutQuantityDecimalPlaces = layoutQuantityDecimalPlaces;
    this.layoutSpeedUpTransactions = layoutSpeedUpTransactions;
    this.layoutTaxFormula = layoutTaxFormula;
    this.lytNumberFormattingType = lytNumberFormattingType;
    this.progLoading = progLoading;
    this.spinnerCashDecimalPlaces = spinnerCashDecimalPlaces;
    this.spinnerNumberFormatting = spinnerNumberFormatting;
    this.spinnerPersonGrouping = spinnerPersonGrouping;
    this.spinnerQuantityDecimalPlaces = spinnerQuantityDecimalPlaces;
    this.spinnerTaxformulla = spinnerTaxformulla;
    this.switchAdditionalCharges = switchAdditionalCharges;
    this.switchAdditionalChargesDesc = switchAdditionalChargesDesc;
    this.switchAllowPurchaseFromProduct = switchAllowPurchaseFromProduct;
    this.switchAutoFillPaidNow = switchAutoFillPaidNow;
    this.switchAutoUpdateProductPrices = switchAutoUpdateProductPrices;
    this.switchAvgPurchasePriceOnProduct = switchAvgPurchasePriceOnProduct;
    this.switchDescriptionOnProduct = switchDescriptionOnProduct;
    this.switchDiscountOnProduct = switchDiscountOnProduct;
    this.switchHasTax = switchHasTax;
    this.switchIntroCashInOut = switchIntroCashInOut;
    this.switchIntroManageCustomer = switchIntroManageCustomer;
    this.switchIntroManageStock = switchIntroManageStock;
    this.switchIntroMangeProducts = switchIntroMangeProducts;
    this.switchIntroMultipleVendor = switchIntroMultipleVendor;
    this.switchMultipleWarehouse = switchMultipleWarehouse;
    this.switchPurchasePrice = switchPurchasePrice;
    this.switchRetailPrice = switchRetailPrice;
    this.switchSpeedUpTransactions = switchSpeedUpTransactions;
    this.switchTaxOnProduct = switchTaxOnProduct;
    this.switchWholeSalePrice = switchWholeSalePrice;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setOnCheckChangeListener(@Nullable OnCheckedChangeListener onCheckChangeListener);

  @Nullable
  public OnCheckedChangeListener getOnCheckChangeListener() {
    return mOnCheckChangeListener;
  }

  @NonNull
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppModeSelectionVBinding>inflateInternal(inflater, R.layout.activity_app_mode_selection_v, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppModeSelectionVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppModeSelectionVBinding>inflateInternal(inflater, R.layout.activity_app_mode_selection_v, null, false, component);
  }

  public static ActivityAppModeSelectionVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppModeSelectionVBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_app_mode_selection_v layout.
    return (ActivityAppModeSelectionVBinding)bind(component, view, R.layout.activity_app_mode_selection_v);
  }
}
