package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and variables of the manufacture detail screen: the recipe and ingredient lists, the additional charges and the attachments.
 */
public abstract class ActivityManufactureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText additionalChargesDesc;

  @NonNull
  public final TextInputEditText additionalChargesValue;

  @NonNull
  public final FrameLayout fragmentMediaHolder;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final RecyclerView recyclerRecipies;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  protected ActivityManufactureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText additionalChargesDesc,
      TextInputEditText additionalChargesValue,
      FrameLayout fragmentMediaHolder,
      RecyclerView recyclerIngredients,
      RecyclerView recyclerRecipies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalChargesDesc = additionalChargesDesc;
    this.additionalChargesValue = additionalChargesValue;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.recyclerIngredients = recyclerIngredients;
    this.recyclerRecipies = recyclerRecipies;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManufactureDetailBinding>inflateInternal(inflater, R.layout.activity_manufacture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManufactureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityManufactureDetailBinding>inflateInternal(inflater, R.layout.activity_manufacture_detail, null, false, component);
  }

  public static ActivityManufactureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManufactureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_manufacture_detail layout.
    return (ActivityManufactureDetailBinding)bind(component, view, R.layout.activity_manufacture_detail);
  }
}
