/*
 * Binds the product item layout: it holds typed references to its frame, two images, price row and
 * four text views, and declares five bindable variables (StringUtils, Product, Context,
 * TransactionSettings and CurrencyInfo). Each variable has an abstract setter for a concrete
 * subclass to implement and a getter that returns the stored field. The static inflate and bind
 * methods all end in ViewDataBinding with the fragment_product layout, so callers receive a
 * subclass and then supply the variables through the setters.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.StringUtils;

/**
 * Abstract because the setters and the binding pass are provided by a concrete subclass; this type
 * fixes the view fields and the factory methods.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so references taken from the
   * binding remain valid for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductOptions;

  @NonNull
  public final LinearLayout lytPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvQuentity;

  /**
   * The five bindable fields below start as null and change only through the subclass setters;
   * each getter returns its field as stored.
   */
  @Bindable
  protected StringUtils mStringUtils;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected Context mContext;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  /**
   * Stores each view argument in the field of the same name; a subclass must pass the views in
   * exactly this parameter order.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageView ivProduct, ImageView ivProductOptions,
      LinearLayout lytPrice, TextView tvPrice, TextView tvProductDescription,
      TextView tvProductTitle, TextView tvQuentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivProduct = ivProduct;
    this.ivProductOptions = ivProductOptions;
    this.lytPrice = lytPrice;
    this.tvPrice = tvPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
    this.tvQuentity = tvQuentity;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind; the same holds for
   * the other four setters.
   */
  public abstract void setStringUtils(@Nullable StringUtils StringUtils);

  @Nullable
  public StringUtils getStringUtils() {
    return mStringUtils;
  }

  public abstract void setProduct(@Nullable Product Product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Takes an Android Context as a bindable variable, held in mContext alongside the data objects.
   */
  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings TransactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo CurrencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, into which the three-argument overload above delegates.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.fragment_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.fragment_product, null, false, component);
  }

  /**
   * Wraps an already inflated view; the overload below casts the result, so the view must come
   * from the fragment_product layout.
   */
  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBinding)bind(component, view, com.garvirix.shopkeeper.R.layout.fragment_product);
  }
}
