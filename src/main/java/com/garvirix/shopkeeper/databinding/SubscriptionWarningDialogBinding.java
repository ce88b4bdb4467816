/*
 * Abstract binding for the subscription_warning_dialog layout that exposes two text views,
 * btnSubscribe and tvWatchVideoAd, and declares no bindable variables. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already holds this layout. Overloads without a component pass the default one from
 * DataBindingUtil. A subclass supplies the view references through the constructor.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public abstract class SubscriptionWarningDialogBinding extends ViewDataBinding {
  public final TextView btnSubscribe;

  public final TextView tvWatchVideoAd;

  /**
   * The views are final and set only here, so they can be used as soon as the binding exists.
   */
  protected SubscriptionWarningDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubscribe, TextView tvWatchVideoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.tvWatchVideoAd = tvWatchVideoAd;
  }

  public static SubscriptionWarningDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionWarningDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SubscriptionWarningDialogBinding>inflateInternal(inflater, R.layout.subscription_warning_dialog, root, attachToRoot, component);
  }

  public static SubscriptionWarningDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionWarningDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and no attach, so the layout is inflated on its own, without layout
    // params from a parent.
    return ViewDataBinding.<SubscriptionWarningDialogBinding>inflateInternal(inflater, R.layout.subscription_warning_dialog, null, false, component);
  }

  public static SubscriptionWarningDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionWarningDialogBinding bind(View view,
      Object component) {
    // The generic ViewDataBinding.bind result for this layout id is cast to this type.
    return (SubscriptionWarningDialogBinding)bind(component, view, R.layout.subscription_warning_dialog);
  }
}
