/*
 * Exposes the tab strip and page container of R.layout.activity_receipt_settings_tabs through
 * static factories that either inflate the layout or wrap an existing view tree. The class
 * declares no bound variables, so it holds only these two view references, set once in the
 * constructor.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvirix.shopkeeper.R;

public abstract class ActivityReceiptSettingsTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes both views in this order, and the final fields mean they cannot be swapped
   * out later.
   */
  protected ActivityReceiptSettingsTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component and inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityReceiptSettingsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptSettingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReceiptSettingsTabsBinding)ViewDataBinding.<ActivityReceiptSettingsTabsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings_tabs, null, false, component);
  }

  /**
   * Inflates with root as the parent; when attachToRoot is true, the new tree is also added to
   * root.
   */
  @NonNull
  public static ActivityReceiptSettingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiptSettingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReceiptSettingsTabsBinding)ViewDataBinding.<ActivityReceiptSettingsTabsBinding>inflateInternal(inflater, R.layout.activity_receipt_settings_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptSettingsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for R.layout.activity_receipt_settings_tabs to this type, so the
   * view passed in must come from that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityReceiptSettingsTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReceiptSettingsTabsBinding)bind(component, view, R.layout.activity_receipt_settings_tabs);
  }
}
