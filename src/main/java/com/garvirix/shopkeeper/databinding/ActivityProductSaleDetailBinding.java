package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;

/**
 * The product sale detail list, filled by the activity through findViewById.
 */
public abstract class ActivityProductSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lytProductSales;

  protected ActivityProductSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lytProductSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytProductSales = lytProductSales;
  }

  @NonNull
  public static ActivityProductSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSaleDetailBinding>inflateInternal(inflater, R.layout.activity_product_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSaleDetailBinding>inflateInternal(inflater, R.layout.activity_product_sale_detail, null, false, component);
  }

  public static ActivityProductSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_product_sale_detail layout.
    return (ActivityProductSaleDetailBinding)bind(component, view, R.layout.activity_product_sale_detail);
  }
}
