/*
 * Exposes the report detail layout's floating next button and four RecyclerViews as final fields;
 * the layout has no bound variables. The inflate overloads build the tree from
 * R.layout.activity_report_detail, and the bind overloads wrap an existing tree. All of them route
 * through ViewDataBinding, which constructs the implementing subclass and passes the located views
 * into the protected constructor.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

/**
 * Abstract, so code that uses the screen depends on this type while the subclass supplies the
 * binding mechanics.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final RecyclerView recyclerColumnTitles;

  @NonNull
  public final RecyclerView recyclerColumnValues;

  @NonNull
  public final RecyclerView recyclerFooters;

  @NonNull
  public final RecyclerView recyclerHeaders;

  /**
   * The arguments come in the order btnNext, then the four RecyclerViews. The subclass must keep
   * this order when it casts its bindings array.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext, RecyclerView recyclerColumnTitles,
      RecyclerView recyclerColumnValues, RecyclerView recyclerFooters,
      RecyclerView recyclerHeaders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.recyclerColumnTitles = recyclerColumnTitles;
    this.recyclerColumnValues = recyclerColumnValues;
    this.recyclerFooters = recyclerFooters;
    this.recyclerHeaders = recyclerHeaders;
  }

  /**
   * Uses the default component; attachToParent follows LayoutInflater rules.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads funnel into it.
   */
  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_report_detail, using the default component.
   */
  public static ActivityReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportDetailBinding)bind(component, view, R.layout.activity_report_detail);
  }
}
