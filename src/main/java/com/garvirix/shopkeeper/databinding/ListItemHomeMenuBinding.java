/*
 * Exposes the icon and title views of a home-menu list item plus one bindable OptionMenu variable,
 * whose setter the subclass implements. Every inflate and bind overload ends in ViewDataBinding
 * with the list_item_home_menu layout id. DataBindingUtil's default component is used when no
 * component is given.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.OptionMenu;

public abstract class ListItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * The menu entry shown by the row; the implementation reads its icon resource and its
   * context-dependent title.
   */
  @Bindable
  protected OptionMenu mOptionMenu;

  /**
   * Subclasses pass the icon and title views taken from their mapped slots, and _localFieldCount
   * goes to the base class unchanged.
   */
  protected ListItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  public abstract void setOptionMenu(@Nullable OptionMenu optionMenu);

  @Nullable
  public OptionMenu getOptionMenu() {
    return mOptionMenu;
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so the inflater both builds layout params from
    // root and attaches when asked.
    return ViewDataBinding.<ListItemHomeMenuBinding>inflateInternal(inflater, R.layout.list_item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeMenuBinding>inflateInternal(inflater, R.layout.list_item_home_menu, null, false, component);
  }

  public static ListItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from list_item_home_menu, and the cast
    // assumes that layout.
    return (ListItemHomeMenuBinding)bind(component, view, R.layout.list_item_home_menu);
  }
}
