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

/**
 * The balance detail screen is a holder for its fragment: the root FrameLayout is flFragmentHolder.
 */
public abstract class ActivityBelanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentHolder;

  protected ActivityBelanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentHolder = flFragmentHolder;
  }

  @NonNull
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBelanceDetailBinding>inflateInternal(inflater, R.layout.activity_belance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBelanceDetailBinding>inflateInternal(inflater, R.layout.activity_belance_detail, null, false, component);
  }

  public static ActivityBelanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBelanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_belance_detail layout.
    return (ActivityBelanceDetailBinding)bind(component, view, R.layout.activity_belance_detail);
  }
}
