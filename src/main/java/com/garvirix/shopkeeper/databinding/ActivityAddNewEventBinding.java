package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.view_model.AddNewRecordViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of the add-new-record (event) screen: record type, party, customer card, dates, description, promised amount and task state.
 */
public abstract class ActivityAddNewEventBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectParty;

  @NonNull
  public final TextInputEditText etPromisedAmount;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivRemovePartySelection;

  @NonNull
  public final TextInputLayout layoutRecordType;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final MaterialAutoCompleteTextView recordType;

  @NonNull
  public final MaterialAutoCompleteTextView taskState;

  @NonNull
  public final TextInputEditText tiDateTime;

  @NonNull
  public final TextInputEditText tiDescription;

  @NonNull
  public final TextInputEditText tiRemindDateTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected AddNewRecordViewModel mViewModel;

  protected ActivityAddNewEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectParty,
      TextInputEditText etPromisedAmount,
      FloatingActionButton fabSave,
      LinearLayout flCustomer,
      FrameLayout flFragmentHolder,
      ImageView ivCustomer,
      ImageView ivRemovePartySelection,
      TextInputLayout layoutRecordType,
      AutoCompleteTextView partyAutoCompleteTextView,
      MaterialAutoCompleteTextView recordType,
      MaterialAutoCompleteTextView taskState,
      TextInputEditText tiDateTime,
      TextInputEditText tiDescription,
      TextInputEditText tiRemindDateTime,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvCustomerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectParty = btnSelectParty;
    this.etPromisedAmount = etPromisedAmount;
    this.fabSave = fabSave;
    this.flCustomer = flCustomer;
    this.flFragmentHolder = flFragmentHolder;
    this.ivCustomer = ivCustomer;
    this.ivRemovePartySelection = ivRemovePartySelection;
    this.layoutRecordType = layoutRecordType;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.recordType = recordType;
    this.taskState = taskState;
    this.tiDateTime = tiDateTime;
    this.tiDescription = tiDescription;
    this.tiRemindDateTime = tiRemindDateTime;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setViewModel(@Nullable AddNewRecordViewModel viewModel);

  @Nullable
  public AddNewRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewEventBinding>inflateInternal(inflater, R.layout.activity_add_new_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewEventBinding>inflateInternal(inflater, R.layout.activity_add_new_event, null, false, component);
  }

  public static ActivityAddNewEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_event layout.
    return (ActivityAddNewEventBinding)bind(component, view, R.layout.activity_add_new_event);
  }
}
