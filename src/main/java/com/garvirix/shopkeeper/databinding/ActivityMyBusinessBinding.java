/*
 * Holds the four views of the activity_my_business layout (an add button, a progress bar, a list
 * and an error text) and offers static ways to inflate that layout or bind an existing view to it.
 * Every inflate and bind path ends in a binding library call with R.layout.activity_my_business.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class ActivityMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Takes views the subclass has already found; the local field count tells the base class how
   * many observable fields to track.
   */
  protected ActivityMyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddNew, ProgressBar progLoading, RecyclerView recyclerView,
      TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNew = fabAddNew;
    this.progLoading = progLoading;
    this.recyclerView = recyclerView;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the inflated root is added
   * to parent.
   */
  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater,R.layout.activity_my_business, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBusinessBinding>inflateInternal(inflater,R.layout.activity_my_business, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_business; the overload below casts the result
   * to this type.
   */
  public static ActivityMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBusinessBinding)bind(component, view, R.layout.activity_my_business);
  }
}
