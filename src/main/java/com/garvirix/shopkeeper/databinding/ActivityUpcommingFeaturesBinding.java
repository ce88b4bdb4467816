package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;

/**
 * The upcoming-features page: a WebView and the progress shown while a page loads.
 */
public abstract class ActivityUpcommingFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final WebView webview;

  protected ActivityUpcommingFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progLoading,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progLoading = progLoading;
    this.webview = webview;
  }

  @NonNull
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcommingFeaturesBinding>inflateInternal(inflater, R.layout.activity_upcomming_features, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpcommingFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpcommingFeaturesBinding>inflateInternal(inflater, R.layout.activity_upcomming_features, null, false, component);
  }

  public static ActivityUpcommingFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpcommingFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_upcomming_features layout.
    return (ActivityUpcommingFeaturesBinding)bind(component, view, R.layout.activity_upcomming_features);
  }
}
