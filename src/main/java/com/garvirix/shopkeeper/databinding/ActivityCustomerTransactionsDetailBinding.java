package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;

/**
 * The customer transactions screen is a holder for its fragment: the root FrameLayout is flFragmentHolder.
 */
public abstract class ActivityCustomerTransactionsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityCustomerTransactionsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityCustomerTransactionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerTransactionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerTransactionsDetailBinding>inflateInternal(inflater, R.layout.activity_customer_transactions_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerTransactionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerTransactionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerTransactionsDetailBinding>inflateInternal(inflater, R.layout.activity_customer_transactions_detail, null, false, component);
  }

  public static ActivityCustomerTransactionsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerTransactionsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_customer_transactions_detail layout.
    return (ActivityCustomerTransactionsDetailBinding)bind(component, view, R.layout.activity_customer_transactions_detail);
  }
}
