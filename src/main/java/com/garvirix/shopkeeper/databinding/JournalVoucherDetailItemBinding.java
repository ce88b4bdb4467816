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
 * Base type for one journal voucher line: the account, its debit and its credit.
 */
public abstract class JournalVoucherDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.model.JournalAccount mJournalAccount;

  protected JournalVoucherDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setJournalAccount(@Nullable com.garvirix.shopkeeper.model.JournalAccount journalAccount);

  @Nullable
  public com.garvirix.shopkeeper.model.JournalAccount getJournalAccount() {
    return mJournalAccount;
  }


  @NonNull
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JournalVoucherDetailItemBinding>inflateInternal(inflater, R.layout.journal_voucher_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalVoucherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JournalVoucherDetailItemBinding>inflateInternal(inflater, R.layout.journal_voucher_detail_item, null, false, component);
  }

  @NonNull
  public static JournalVoucherDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalVoucherDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JournalVoucherDetailItemBinding)bind(component, view, R.layout.journal_voucher_detail_item);
  }
}
