/*
 * Declares the binding for the product_header_item layout. It exposes the productsList
 * RecyclerView and holds a bindable Category whose setter a subclass supplies. The static inflate
 * and bind methods create or attach a binding for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Category;

public abstract class ProductHeaderItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The implementation finds this list by its id and passes it in through the constructor.
   */
  public final androidx.recyclerview.widget.RecyclerView productsList;

  @Bindable
  protected Category mCategory;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ProductHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsList = productsList;
  }

  public abstract void setCategory(Category Category);

  public Category getCategory() {
    return mCategory;
  }

  public static ProductHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductHeaderItemBinding>inflateInternal(inflater, R.layout.product_header_item, root, attachToRoot, component);
  }

  public static ProductHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeaderItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<ProductHeaderItemBinding>inflateInternal(inflater, R.layout.product_header_item, null, false, component);
  }

  public static ProductHeaderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeaderItemBinding bind(View view, Object component) {
    // The view must be the root of a product_header_item layout for this cast to hold.
    return (ProductHeaderItemBinding)bind(component, view, R.layout.product_header_item);
  }
}
