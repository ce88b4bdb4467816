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
 * Base type for one selected ledger account: pay or get, the amount (written back to the account) and a remove button.
 */
public abstract class JournalLedgerSelectedAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAmount;

  @NonNull
  public final android.widget.RadioGroup groupDebitCredit;

  @NonNull
  public final android.widget.ImageView ivClose;

  @Bindable
  protected com.garvirix.shopkeeper.model.JournalAccount mJournalAccount;

  protected JournalLedgerSelectedAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText etAmount,
      android.widget.RadioGroup groupDebitCredit,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.groupDebitCredit = groupDebitCredit;
    this.ivClose = ivClose;
  }

  public abstract void setJournalAccount(@Nullable com.garvirix.shopkeeper.model.JournalAccount journalAccount);

  @Nullable
  public com.garvirix.shopkeeper.model.JournalAccount getJournalAccount() {
    return mJournalAccount;
  }


  @NonNull
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JournalLedgerSelectedAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_selected_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JournalLedgerSelectedAccountItemBinding>inflateInternal(inflater, R.layout.journal_ledger_selected_account_item, null, false, component);
  }

  @NonNull
  public static JournalLedgerSelectedAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalLedgerSelectedAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JournalLedgerSelectedAccountItemBinding)bind(component, view, R.layout.journal_ledger_selected_account_item);
  }
}
