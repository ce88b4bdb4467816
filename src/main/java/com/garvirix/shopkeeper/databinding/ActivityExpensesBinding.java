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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The income and expense types list with its add button.
 */
public abstract class ActivityExpensesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNewExpenseType;

  @NonNull
  public final RecyclerView recyclerExpenseTypes;

  protected ActivityExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddNewExpenseType,
      RecyclerView recyclerExpenseTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewExpenseType = btnAddNewExpenseType;
    this.recyclerExpenseTypes = recyclerExpenseTypes;
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpensesBinding>inflateInternal(inflater, R.layout.activity_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpensesBinding>inflateInternal(inflater, R.layout.activity_expenses, null, false, component);
  }

  public static ActivityExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_expenses layout.
    return (ActivityExpensesBinding)bind(component, view, R.layout.activity_expenses);
  }
}
