package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for one subscription plan card: icon, period, price, usage limit and the remaining time.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progRemainingDuration;

  @Bindable
  protected com.garvirix.shopkeeper.subscription.SubscriptionsListItem mSubscriptionInfo;

  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progRemainingDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progRemainingDuration = progRemainingDuration;
  }

  public abstract void setSubscriptionInfo(@Nullable com.garvirix.shopkeeper.subscription.SubscriptionsListItem subscriptionInfo);

  @Nullable
  public com.garvirix.shopkeeper.subscription.SubscriptionsListItem getSubscriptionInfo() {
    return mSubscriptionInfo;
  }


  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
