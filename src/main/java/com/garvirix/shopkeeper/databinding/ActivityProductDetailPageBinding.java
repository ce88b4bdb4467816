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
import com.garvirix.shopkeeper.model.SaleableProduct;
import com.google.android.material.button.MaterialButton;

/**
 * Views and the bound product of the saleable product page.
 */
public abstract class ActivityProductDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOrderNow;

  @Bindable
  protected SaleableProduct mProductInfo;

  protected ActivityProductDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOrderNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderNow = btnOrderNow;
  }

  public abstract void setProductInfo(@Nullable SaleableProduct productInfo);

  @Nullable
  public SaleableProduct getProductInfo() {
    return mProductInfo;
  }

  @NonNull
  public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailPageBinding>inflateInternal(inflater, R.layout.activity_product_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailPageBinding>inflateInternal(inflater, R.layout.activity_product_detail_page, null, false, component);
  }

  public static ActivityProductDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_product_detail_page layout.
    return (ActivityProductDetailPageBinding)bind(component, view, R.layout.activity_product_detail_page);
  }
}
