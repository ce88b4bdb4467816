/*
 * Declares the binding for the transactions screen layout, exposing its single fragment container.
 * Its static methods create it in two ways: inflate builds a new view tree from
 * R.layout.activity_transactions, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
 */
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

public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the container view given by the subclass constructor.
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot act as in
    // LayoutInflater.
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
  }

  public static ActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against the transactions layout and casts it to
    // this type.
    return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
  }
}
