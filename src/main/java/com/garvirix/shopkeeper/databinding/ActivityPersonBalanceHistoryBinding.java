/*
 * Exposes the single RecyclerView of the person balance history layout and the static ways to
 * create this binding. Each overload that omits a component passes DataBindingUtil's default one
 * to its deprecated form. That form either inflates the layout through inflateInternal or attaches
 * to an existing view through the inherited bind, whose result is cast to this type. No bindable
 * variables are declared, so the binding carries only the view reference.
 */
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

public abstract class ActivityPersonBalanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBalanceHistory;

  /**
   * Stores the recycler found by the implementing class. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityPersonBalanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBalanceHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBalanceHistory = recyclerBalanceHistory;
  }

  @NonNull
  public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_person_balance_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonBalanceHistoryBinding>inflateInternal(inflater, R.layout.activity_person_balance_history, null, false, component);
  }

  @NonNull
  public static ActivityPersonBalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonBalanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonBalanceHistoryBinding)bind(component, view, R.layout.activity_person_balance_history);
  }
}
