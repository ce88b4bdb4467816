/*
 * Declares the binding for the product_detail_item layout. It exposes the product image view and
 * holds three bindable values: a number formatter, a transaction detail and transaction settings,
 * whose setters a subclass supplies. The static inflate and bind methods create or attach a
 * binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public abstract class ProductDetailItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Image view taken from slot 1 of the layout's bindings and handed in by the subclass
   * constructor.
   */
  public final android.widget.ImageView ivProduct;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionDetail mTransactionDetail;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ProductDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  public abstract void setNumberFormatter(NumberFormatter NumberFormatter);

  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionDetail(TransactionDetail TransactionDetail);

  public TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setTransactionSettings(TransactionSettings TransactionSettings);

  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public static ProductDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ProductDetailItemBinding>inflateInternal(inflater, R.layout.product_detail_item, root, attachToRoot, component);
  }

  public static ProductDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the view is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<ProductDetailItemBinding>inflateInternal(inflater, R.layout.product_detail_item, null, false, component);
  }

  public static ProductDetailItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailItemBinding bind(View view,
      Object component) {
    // The view must be the root of a product_detail_item layout for this cast to hold.
    return (ProductDetailItemBinding)bind(component, view, R.layout.product_detail_item);
  }
}
