/*
 * Abstract binding for the admin layout. It exposes the main container, the fragment container,
 * the bottom bar frame and the bottom navigation view as final fields, and it declares no bound
 * variables. A subclass supplies the located views through the constructor. Every static inflate
 * and bind overload goes through ViewDataBinding with R.layout.activity_admin. The overloads
 * without a component parameter use DataBindingUtil's default component.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvirix.shopkeeper.R;

public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomNavBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Receives views already found in the inflated tree. Their order must match the parameter list,
   * because two of the parameters share the FrameLayout type.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomNavBar, BottomNavigationView bottomNavView, LinearLayout container,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_admin.
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}
