package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.database.entities.WareHouse;
import com.garvirix.shopkeeper.enums.ProductTypeEnum;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.utils.StringUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views and variables of the add/update product screen.
 */
public abstract class ActivityAddNewProductBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSave;

  @NonNull
  public final TextInputEditText etAvgPrice;

  @NonNull
  public final TextInputEditText etBarCode;

  @NonNull
  public final TextInputEditText etBaseUnit;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCurrentQuantityUnit;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etMinQuantity;

  @NonNull
  public final TextInputEditText etMinQuantityUnit;

  @NonNull
  public final TextInputEditText etOpeningQuanityPrice;

  @NonNull
  public final TextInputEditText etOpeningQuantity;

  @NonNull
  public final TextInputEditText etOpeningQuantityUnit;

  @NonNull
  public final TextInputEditText etProductPrice;

  @NonNull
  public final TextInputEditText etProductTitle;

  @NonNull
  public final TextInputEditText etPurchasePrice;

  @NonNull
  public final TextInputEditText etQuentity;

  @NonNull
  public final TextInputEditText etWholeSalePrice;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ProgressBar progLoading;

  /*
   * The views below have no slot in ActivityAddNewProductBindingImpl's mapping, so the constructor
   * finds them by id in the inflated root.
   */
  @NonNull
  public final TextInputEditText etDiscountPercent;

  @NonNull
  public final TextInputEditText etExpiry;

  @NonNull
  public final TextInputEditText etTaxPercent;

  @NonNull
  public final TextInputEditText etWareHouse;

  @NonNull
  public final TextInputLayout layoutEtAvgPrice;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected StringUtils mStringUtils;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected ProductTypeEnum mProductTypeEnum;

  @Bindable
  protected WareHouse mSelectedWareHouse;

  protected ActivityAddNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSave,
      TextInputEditText etAvgPrice,
      TextInputEditText etBarCode,
      TextInputEditText etBaseUnit,
      TextInputEditText etCategory,
      TextInputEditText etCurrentQuantityUnit,
      TextInputEditText etDescription,
      TextInputEditText etMinQuantity,
      TextInputEditText etMinQuantityUnit,
      TextInputEditText etOpeningQuanityPrice,
      TextInputEditText etOpeningQuantity,
      TextInputEditText etOpeningQuantityUnit,
      TextInputEditText etProductPrice,
      TextInputEditText etProductTitle,
      TextInputEditText etPurchasePrice,
      TextInputEditText etQuentity,
      TextInputEditText etWholeSalePrice,
      FrameLayout flUpdatePhoto,
      CircleImageView ivPhoto,
      ImageView ivScanner,
      ProgressBar progLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountPercent = _root.findViewById(R.id.etDiscountPercent);
    this.etExpiry = _root.findViewById(R.id.etExpiry);
    this.etTaxPercent = _root.findViewById(R.id.etTaxPercent);
    this.etWareHouse = _root.findViewById(R.id.etWareHouse);
    this.layoutEtAvgPrice = _root.findViewById(R.id.layoutEtAvgPrice);
    this.btnSave = btnSave;
    this.etAvgPrice = etAvgPrice;
    this.etBarCode = etBarCode;
    this.etBaseUnit = etBaseUnit;
    this.etCategory = etCategory;
    this.etCurrentQuantityUnit = etCurrentQuantityUnit;
    this.etDescription = etDescription;
    this.etMinQuantity = etMinQuantity;
    this.etMinQuantityUnit = etMinQuantityUnit;
    this.etOpeningQuanityPrice = etOpeningQuanityPrice;
    this.etOpeningQuantity = etOpeningQuantity;
    this.etOpeningQuantityUnit = etOpeningQuantityUnit;
    this.etProductPrice = etProductPrice;
    this.etProductTitle = etProductTitle;
    this.etPurchasePrice = etPurchasePrice;
    this.etQuentity = etQuentity;
    this.etWholeSalePrice = etWholeSalePrice;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.ivScanner = ivScanner;
    this.progLoading = progLoading;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setStringUtils(@Nullable StringUtils stringUtils);

  @Nullable
  public StringUtils getStringUtils() {
    return mStringUtils;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  /**
   * Nothing in this layout reads numberFormatter, so the value is only kept for the getter.
   */
  public void setNumberFormatter(@Nullable NumberFormatter numberFormatter) {
    this.mNumberFormatter = numberFormatter;
  }

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  /**
   * Nothing in this layout reads productTypeEnum, so the value is only kept for the getter.
   */
  public void setProductTypeEnum(@Nullable ProductTypeEnum productTypeEnum) {
    this.mProductTypeEnum = productTypeEnum;
  }

  @Nullable
  public ProductTypeEnum getProductTypeEnum() {
    return mProductTypeEnum;
  }

  /**
   * Nothing in this layout reads selectedWareHouse, so the value is only kept for the getter.
   */
  public void setSelectedWareHouse(@Nullable WareHouse selectedWareHouse) {
    this.mSelectedWareHouse = selectedWareHouse;
  }

  @Nullable
  public WareHouse getSelectedWareHouse() {
    return mSelectedWareHouse;
  }

  @NonNull
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewProductBinding>inflateInternal(inflater, R.layout.activity_add_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewProductBinding>inflateInternal(inflater, R.layout.activity_add_new_product, null, false, component);
  }

  public static ActivityAddNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_product layout.
    return (ActivityAddNewProductBinding)bind(component, view, R.layout.activity_add_new_product);
  }
}
