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
 * Base type for the journal ledger account picker sheet: a title, a close button and the accounts list.
 */
public abstract class DialogBottomSheetJournalLedgerAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;

  @Bindable
  protected java.lang.String mTitle;

  protected DialogBottomSheetJournalLedgerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }


  @NonNull
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetJournalLedgerAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_journal_ledger_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetJournalLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetJournalLedgerAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_journal_ledger_account, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetJournalLedgerAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetJournalLedgerAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetJournalLedgerAccountBinding)bind(component, view, R.layout.dialog_bottom_sheet_journal_ledger_account);
  }
}
