/*
 * Declares the data-binding type for fragment_transaction_list, with final references to its
 * floating add button, add-transaction button, list, empty-state layout and progress bar. inflate
 * and bind build nothing themselves. They hand this layout's ID to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the library returns the concrete subclass that fills these fields.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final Button btnAddNewTransaction;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytNoTransactions;

  @NonNull
  public final ProgressBar progLoading;

  /**
   * Protected, so only a subclass creates it; the views arrive already cast, and _localFieldCount
   * tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAddNew, Button btnAddNewTransaction,
      RecyclerView list, LinearLayout lytNoTransactions, ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnAddNewTransaction = btnAddNewTransaction;
    this.list = list;
    this.lytNoTransactions = lytNoTransactions;
    this.progLoading = progLoading;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library does the inflating and, when attachToRoot is true, also adds the view to root.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  public static FragmentTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_transaction_list for the library to produce this type,
    // which the cast relies on.
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
