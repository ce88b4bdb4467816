package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;

/**
 * The lines of one journal voucher.
 */
public abstract class ActivityJournalVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerJournalVoucherDetail;

  protected ActivityJournalVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerJournalVoucherDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerJournalVoucherDetail = recyclerJournalVoucherDetail;
  }

  @NonNull
  public static ActivityJournalVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_journal_voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_journal_voucher_detail, null, false, component);
  }

  public static ActivityJournalVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_journal_voucher_detail layout.
    return (ActivityJournalVoucherDetailBinding)bind(component, view, R.layout.activity_journal_voucher_detail);
  }
}
