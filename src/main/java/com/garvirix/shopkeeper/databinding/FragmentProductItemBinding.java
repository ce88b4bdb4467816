/*
 * Declares a product-item layout binding: nine typed view references plus five bindable variables
 * (string utils, product, context, transaction settings and currency info). The getters here
 * return the stored values, and the setters are left abstract for a concrete subclass. The static
 * inflate and bind factories all resolve to the fragment_product_item layout, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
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
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.utils.StringUtils;

/**
 * Callers hold this abstract type, while a concrete subclass fills the fields and supplies setter
 * logic.
 */
public abstract class FragmentProductItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMinus;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnPlus;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  @NonNull
  public final ImageView ivCross;
  @NonNull
  public final com.garvirix.shopkeeper.utils.RoundRectCornerImageView ivProduct;
  @NonNull
  public final ImageView ivProductOptions;
  @NonNull
  public final TextView tvProductDescription;
  @NonNull
  public final TextView tvProductTitle;
  @NonNull
  public final TextView tvProductsku;
  /**
   * These fields are protected so subclass setters can write them; each getter returns the last
   * value set, or null if none was.
   */
  @Bindable
  protected StringUtils mStringUtils;
  @Bindable
  protected com.garvirix.shopkeeper.database.entities.Product mProduct;
  @Bindable
  protected Context mContext;
  @Bindable
  protected com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings;
  @Bindable
  protected CurrencyInfo mCurrencyInfo;
  /**
   * The subclass passes the views it located in the inflated layout; the final view fields are
   * assigned once here and never change.
   */
  protected FragmentProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnMinus,
      com.google.android.material.button.MaterialButton btnPlus,
      com.google.android.material.card.MaterialCardView cardView, ImageView ivCross,
      com.garvirix.shopkeeper.utils.RoundRectCornerImageView ivProduct, ImageView ivProductOptions,
      TextView tvProductDescription, TextView tvProductTitle, TextView tvProductsku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cardView = cardView;
    this.ivCross = ivCross;
    this.ivProduct = ivProduct;
    this.ivProductOptions = ivProductOptions;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvProductsku = tvProductsku;
  }

  /**
   * Subclasses must store the value in mStringUtils so that getStringUtils reflects it.
   */
  public abstract void setStringUtils(@Nullable StringUtils stringUtils);

  @Nullable
  public StringUtils getStringUtils() {
    return mStringUtils;
  }

  public abstract void setProduct(@Nullable com.garvirix.shopkeeper.database.entities.Product product);

  @Nullable
  public com.garvirix.shopkeeper.database.entities.Product getProduct() {
    return mProduct;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(
      @Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings);

  @Nullable
  public com.garvirix.shopkeeper.model.TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  @NonNull
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload using the default component, so component
    // selection stays in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through to the inflater, so with attachToRoot true
    // the new view is added to the given parent.
    return ViewDataBinding.<FragmentProductItemBinding>inflateInternal(inflater, R.layout.fragment_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentProductItemBinding>inflateInternal(inflater, R.layout.fragment_product_item, null, false, component);
  }

  @NonNull
  public static FragmentProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that was already inflated instead of creating new views, and casts the
    // result to this binding type.
    return (FragmentProductItemBinding)bind(component, view, R.layout.fragment_product_item);
  }
}
