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
 * Base type for the item_client_subscription_history layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class ItemClientSubscriptionHistoryBinding extends ViewDataBinding {
  @Bindable
  protected com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result mSubscription;

  protected ItemClientSubscriptionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubscription(@Nullable com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result subscription);

  @Nullable
  public com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse.Result getSubscription() {
    return mSubscription;
  }


  @NonNull
  public static ItemClientSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.item_client_subscription_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.item_client_subscription_history, null, false, component);
  }

  @NonNull
  public static ItemClientSubscriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSubscriptionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientSubscriptionHistoryBinding)bind(component, view, R.layout.item_client_subscription_history);
  }
}
