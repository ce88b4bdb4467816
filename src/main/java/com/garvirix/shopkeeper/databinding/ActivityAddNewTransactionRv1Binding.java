/*
 * Declares the binding type for the activity_add_new_transaction_rv1 layout, with three view
 * fields and static factories that inflate or bind that layout.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.garvirix.shopkeeper.R;

/**
 * Subclasses fill the final view fields through the constructor; the layout has no variables, so
 * no setters are declared.
 */
public abstract class ActivityAddNewTransactionRv1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final SlidingPaneLayout slidingPaneLayout;

  @NonNull
  public final FragmentContainerView transactionPaymentFragmentId;

  /**
   * The views are passed in already resolved, and the constructor only stores them.
   */
  protected ActivityAddNewTransactionRv1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentHolder, SlidingPaneLayout slidingPaneLayout,
      FragmentContainerView transactionPaymentFragmentId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
    this.slidingPaneLayout = slidingPaneLayout;
    this.transactionPaymentFragmentId = transactionPaymentFragmentId;
  }

  /**
   * Inflates under an optional parent with the default binding component.
   */
  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns a binding typed to this class;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityAddNewTransactionRv1Binding>inflateInternal(inflater, R.layout.activity_add_new_transaction_rv1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewTransactionRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<ActivityAddNewTransactionRv1Binding>inflateInternal(inflater, R.layout.activity_add_new_transaction_rv1, null, false, component);
  }

  @NonNull
  public static ActivityAddNewTransactionRv1Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewTransactionRv1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_add_new_transaction_rv1, since the layout id
    // is passed to the lookup and the result is cast to this type.
    return (ActivityAddNewTransactionRv1Binding)bind(component, view, R.layout.activity_add_new_transaction_rv1);
  }
}
