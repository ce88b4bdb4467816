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
 * Holder for the customer product stats fragment: the root FrameLayout is flFragmentHolder.
 */
public abstract class ActivityStatsForCustomerProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityStatsForCustomerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityStatsForCustomerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatsForCustomerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatsForCustomerProductBinding>inflateInternal(inflater, R.layout.activity_stats_for_customer_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatsForCustomerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatsForCustomerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatsForCustomerProductBinding>inflateInternal(inflater, R.layout.activity_stats_for_customer_product, null, false, component);
  }

  public static ActivityStatsForCustomerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatsForCustomerProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_stats_for_customer_product layout.
    return (ActivityStatsForCustomerProductBinding)bind(component, view, R.layout.activity_stats_for_customer_product);
  }
}
