/*
 * Declares the expense type row binding, exposing edit and delete icons as final fields and one
 * bindable Party value named expenseType with a getter and an abstract setter. Static inflate and
 * bind helpers create or attach the binding for item_expense_type. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Party;

public abstract class ItemExpenseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteExpense;

  @NonNull
  public final ImageView ivEditExpense;

  /**
   * Typed as Party, and getExpenseType returns it as last stored, or null before any set.
   */
  @Bindable
  protected Party mExpenseType;

  protected ItemExpenseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteExpense, ImageView ivEditExpense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteExpense = ivDeleteExpense;
    this.ivEditExpense = ivEditExpense;
  }

  public abstract void setExpenseType(@Nullable Party expenseType);

  @Nullable
  public Party getExpenseType() {
    return mExpenseType;
  }

  /**
   * With attachToRoot true the row joins root, and with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_expense_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpenseTypeBinding>inflateInternal(inflater, R.layout.item_expense_type, null, false, component);
  }

  /**
   * The view must be the root of an item_expense_type layout, and the binding is cast to this
   * type.
   */
  @NonNull
  public static ItemExpenseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpenseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpenseTypeBinding)bind(component, view, R.layout.item_expense_type);
  }
}
