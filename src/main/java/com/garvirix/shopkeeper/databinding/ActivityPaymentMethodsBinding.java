/*
 * Holds the two views of the activity_payment_methods layout, an add button and a list of payment
 * methods, and offers static helpers to inflate that layout or bind an existing view. Every helper
 * hands R.layout.activity_payment_methods to the binding library, with the default component
 * unless a caller passes one.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  /**
   * Receives views the subclass has already found; the local field count goes straight to the base
   * class.
   */
  protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddNew, RecyclerView recyclerPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNew = fabAddNew;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
  }

  /**
   * Inflates under parent; attachToParent decides whether the root is added to it now.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater,R.layout.activity_payment_methods, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, unattached.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater,R.layout.activity_payment_methods, null, false, component);
  }

  /**
   * The given view must come from activity_payment_methods, because the overload below casts the
   * result to this type.
   */
  public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentMethodsBinding)bind(component, view, R.layout.activity_payment_methods);
  }
}
