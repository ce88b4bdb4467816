package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the product_item layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnDelete;

  @NonNull
  public final android.widget.EditText etQtyInput;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  @NonNull
  public final android.widget.LinearLayout layoutUnit;

  @NonNull
  public final android.widget.LinearLayout productContainer;

  @NonNull
  public final android.widget.TextView tvSelectedUnit;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.garvirix.shopkeeper.database.entities.TransactionDetail mTransactionDetail;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDelete,
      android.widget.EditText etQtyInput,
      android.widget.ImageView ivThumbnail,
      android.widget.LinearLayout layoutUnit,
      android.widget.LinearLayout productContainer,
      android.widget.TextView tvSelectedUnit,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etQtyInput = etQtyInput;
    this.ivThumbnail = ivThumbnail;
    this.layoutUnit = layoutUnit;
    this.productContainer = productContainer;
    this.tvSelectedUnit = tvSelectedUnit;
    this.tvTitle = tvTitle;
  }

  public abstract void setTransactionDetail(@Nullable com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.TransactionDetail getTransactionDetail() {
    return mTransactionDetail;
  }


  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
