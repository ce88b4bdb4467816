package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the balance sheet cell detail dialog: a heading, a close button and the detail rows.
 */
public abstract class BalanceSheetCellDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;

  @NonNull
  public final android.widget.TextView txtHeading;

  protected BalanceSheetCellDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerOptions,
      android.widget.TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerOptions = recyclerOptions;
    this.txtHeading = txtHeading;
  }


  @NonNull
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceSheetCellDetailDialogBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceSheetCellDetailDialogBinding>inflateInternal(inflater, R.layout.balance_sheet_cell_detail_dialog, null, false, component);
  }

  @NonNull
  public static BalanceSheetCellDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceSheetCellDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceSheetCellDetailDialogBinding)bind(component, view, R.layout.balance_sheet_cell_detail_dialog);
  }
}
