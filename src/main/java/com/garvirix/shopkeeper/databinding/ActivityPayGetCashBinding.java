/*
 * Wraps the activity_pay_get_cash layout, whose one exposed view is a FrameLayout, and provides
 * static inflate and bind helpers. Each helper passes R.layout.activity_pay_get_cash to the
 * binding library and returns the matching binding.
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

public abstract class ActivityPayGetCashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  /**
   * Stores the frame supplied by the subclass and passes the local field count to the base class.
   */
  protected ActivityPayGetCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  /**
   * Uses the default component; attachToParent controls whether the root joins parent at once.
   */
  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayGetCashBinding>inflateInternal(inflater,R.layout.activity_pay_get_cash, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayGetCashBinding>inflateInternal(inflater,R.layout.activity_pay_get_cash, null, false, component);
  }

  /**
   * The view must be the root of activity_pay_get_cash, because the overload below casts the
   * result to this type.
   */
  public static ActivityPayGetCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayGetCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayGetCashBinding)bind(component, view, R.layout.activity_pay_get_cash);
  }
}
