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
 * Base type for one parties page: the pull-to-refresh list and the empty state with its add button.
 */
public abstract class FragmentPersonsPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddNewCustomer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout lytNoCustomers;

  @NonNull
  public final com.dinuscxj.refresh.RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAddNewPerson;

  protected FragmentPersonsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddNewCustomer,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout lytNoCustomers,
      com.dinuscxj.refresh.RecyclerRefreshLayout refreshLayout,
      android.widget.TextView tvAddNewPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewCustomer = btnAddNewCustomer;
    this.list = list;
    this.lytNoCustomers = lytNoCustomers;
    this.refreshLayout = refreshLayout;
    this.tvAddNewPerson = tvAddNewPerson;
  }


  @NonNull
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsPagerBinding>inflateInternal(inflater, R.layout.fragment_persons_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsPagerBinding>inflateInternal(inflater, R.layout.fragment_persons_pager, null, false, component);
  }

  @NonNull
  public static FragmentPersonsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonsPagerBinding)bind(component, view, R.layout.fragment_persons_pager);
  }
}
