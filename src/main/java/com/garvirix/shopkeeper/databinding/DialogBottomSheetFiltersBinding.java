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
 * Base type for the dialog_bottom_sheet_filters layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class DialogBottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirmFilter;

  @NonNull
  public final android.widget.Button btnResetFilters;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox chkAll;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFilterDateFrom;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFilterDateTo;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSelectCustomer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSelectPartyArea;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSelectPartyCategory;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etSelectVendor;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etTransactionId;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RadioButton radioEntryDate;

  @NonNull
  public final android.widget.RadioButton radioTransactionDate;

  @NonNull
  public final android.widget.TextView setTitle;

  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;

  @Bindable
  protected com.garvirix.shopkeeper.model.AppliedFilters mAppliedFilters;

  @Bindable
  protected android.content.Context mContext;

  protected DialogBottomSheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirmFilter,
      android.widget.Button btnResetFilters,
      com.google.android.material.checkbox.MaterialCheckBox chkAll,
      com.google.android.material.textfield.TextInputEditText etFilterDateFrom,
      com.google.android.material.textfield.TextInputEditText etFilterDateTo,
      com.google.android.material.textfield.TextInputEditText etSelectCustomer,
      com.google.android.material.textfield.TextInputEditText etSelectPartyArea,
      com.google.android.material.textfield.TextInputEditText etSelectPartyCategory,
      com.google.android.material.textfield.TextInputEditText etSelectVendor,
      com.google.android.material.textfield.TextInputEditText etTransactionId,
      android.widget.ImageView ivClose,
      android.widget.RadioButton radioEntryDate,
      android.widget.RadioButton radioTransactionDate,
      android.widget.TextView setTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmFilter = btnConfirmFilter;
    this.btnResetFilters = btnResetFilters;
    this.chkAll = chkAll;
    this.etFilterDateFrom = etFilterDateFrom;
    this.etFilterDateTo = etFilterDateTo;
    this.etSelectCustomer = etSelectCustomer;
    this.etSelectPartyArea = etSelectPartyArea;
    this.etSelectPartyCategory = etSelectPartyCategory;
    this.etSelectVendor = etSelectVendor;
    this.etTransactionId = etTransactionId;
    this.ivClose = ivClose;
    this.radioEntryDate = radioEntryDate;
    this.radioTransactionDate = radioTransactionDate;
    this.setTitle = setTitle;
  }

  public abstract void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setAppliedFilters(@Nullable com.garvirix.shopkeeper.model.AppliedFilters appliedFilters);

  @Nullable
  public com.garvirix.shopkeeper.model.AppliedFilters getAppliedFilters() {
    return mAppliedFilters;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }


  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_filters, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetFiltersBinding)bind(component, view, R.layout.dialog_bottom_sheet_filters);
  }
}
