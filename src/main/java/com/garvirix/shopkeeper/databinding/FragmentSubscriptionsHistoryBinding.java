/*
 * Declares the data-binding type for fragment_subscriptions_history, with final references to its
 * email field, text input layout, search button, list, error text and progress bar. The static
 * factories never build an instance themselves. inflate goes through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, each with this
 * layout's ID, and the library returns a concrete subclass that fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take one.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvirix.shopkeeper.R;

public abstract class FragmentSubscriptionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText agentEmail;

  @NonNull
  public final Button btnSearchClient;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerCustomerSubscriptions;

  @NonNull
  public final TextInputLayout tilClientEmail;

  @NonNull
  public final TextView tvError;

  /**
   * Protected, so only a subclass creates it; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields the subclass tracks.
   */
  protected FragmentSubscriptionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText agentEmail, Button btnSearchClient,
      ProgressBar progLoading, RecyclerView recyclerCustomerSubscriptions,
      TextInputLayout tilClientEmail, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentEmail = agentEmail;
    this.btnSearchClient = btnSearchClient;
    this.progLoading = progLoading;
    this.recyclerCustomerSubscriptions = recyclerCustomerSubscriptions;
    this.tilClientEmail = tilClientEmail;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library itself adds the inflated view to
    // root when it is true.
    return ViewDataBinding.<FragmentSubscriptionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSubscriptionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_history, null, false, component);
  }

  public static FragmentSubscriptionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this type for this layout ID, so the view must be
    // the root of that layout.
    return (FragmentSubscriptionsHistoryBinding)bind(component, view, R.layout.fragment_subscriptions_history);
  }
}
