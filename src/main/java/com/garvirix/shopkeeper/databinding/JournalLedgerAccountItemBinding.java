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
 * Base type for one ledger account to pick: its title.
 */
public abstract class JournalLedgerAccountItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType mJournalAccount;

  protected JournalLedgerAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setJournalAccount(@Nullable com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType journalAccount);

  @Nullable
  public com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel.JournalLedgerAccountType getJournalAccount() {
    return mJournalAccount;
  }


  @NonNull
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JournalLedgerAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JournalLedgerAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_account_item, null, false, component);
  }

  @NonNull
  public static JournalLedgerAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JournalLedgerAccountItemBinding)bind(component, view, R.layout.journal_ledger_account_item);
  }
}
