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
 * Base type for one products page: the pull-to-refresh list and the empty state with its add button.
 */
public abstract class FragmentPagerProductBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddNewProduct;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout lytNoProducts;

  @NonNull
  public final com.dinuscxj.refresh.RecyclerRefreshLayout refreshLayout;

  @Bindable
  protected com.garvirix.shopkeeper.enums.ProductTypeEnum mProductTypeEnum;

  protected FragmentPagerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddNewProduct,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout lytNoProducts,
      com.dinuscxj.refresh.RecyclerRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewProduct = btnAddNewProduct;
    this.list = list;
    this.lytNoProducts = lytNoProducts;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setProductTypeEnum(@Nullable com.garvirix.shopkeeper.enums.ProductTypeEnum productTypeEnum);

  @Nullable
  public com.garvirix.shopkeeper.enums.ProductTypeEnum getProductTypeEnum() {
    return mProductTypeEnum;
  }


  @NonNull
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerProductBinding>inflateInternal(inflater, R.layout.fragment_pager_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerProductBinding>inflateInternal(inflater, R.layout.fragment_pager_product, null, false, component);
  }

  @NonNull
  public static FragmentPagerProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagerProductBinding)bind(component, view, R.layout.fragment_pager_product);
  }
}
