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
import com.garvirix.shopkeeper.model.TransactionSecurity;
import com.google.android.material.button.MaterialButton;

/**
 * The transaction monitoring settings: a password and the switches for each action that asks for it, all bound two-way to TransactionSecurity.
 */
public abstract class ActivityTransactionsSecurityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveSettings;

  @Bindable
  protected TransactionSecurity mTransactionSecurity;

  protected ActivityTransactionsSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveSettings = btnSaveSettings;
  }

  public abstract void setTransactionSecurity(@Nullable TransactionSecurity transactionSecurity);

  @Nullable
  public TransactionSecurity getTransactionSecurity() {
    return mTransactionSecurity;
  }

  @NonNull
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionsSecurityBinding>inflateInternal(inflater, R.layout.activity_transactions_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionsSecurityBinding>inflateInternal(inflater, R.layout.activity_transactions_security, null, false, component);
  }

  public static ActivityTransactionsSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_transactions_security layout.
    return (ActivityTransactionsSecurityBinding)bind(component, view, R.layout.activity_transactions_security);
  }
}
