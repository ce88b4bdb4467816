/*
 * Declares the views of R.layout.activity_home that other code can reach and the six variables the
 * layout binds. The setters are left to a subclass, which decides how a change is recorded and
 * when the views are refreshed. Callers get an instance through inflate, which builds the view
 * tree from the layout, or through bind, which wraps a view tree that already exists; both cast
 * the base library's result to this type. The getters only return what the last setter stored, so
 * they report the variables, not what the views currently show.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.BalanceInfo;
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock;
import com.garvirix.shopkeeper.utils.BalanceTextFormatter;

/**
 * Subclasses must pass the views in the constructor's parameter order, and the fields are final,
 * so each view reference is fixed for the life of the binding.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * References to the layout's id-bearing views, all non-null by contract; the subclass sets the
   * visibility or text of some of them from the bound variables.
   */
  @NonNull
  public final LinearLayout addNewAndTransactionConainer;

  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final LinearLayout balSettingContainer;

  @NonNull
  public final LinearLayout balanceContainerOne;

  @NonNull
  public final LinearLayout customerAndProductContainer;

  @NonNull
  public final LinearLayout lytAddNew;

  @NonNull
  public final LinearLayout lytBelance;

  @NonNull
  public final LinearLayout lytCustomer;

  @NonNull
  public final LinearLayout lytDbImportExport;

  @NonNull
  public final LinearLayout lytProductSales;

  @NonNull
  public final LinearLayout lytProducts;

  @NonNull
  public final LinearLayout lytSettings;

  @NonNull
  public final LinearLayout lytStats;

  @NonNull
  public final LinearLayout lytVendor;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final LinearLayout statsAndDatabase;

  /**
   * Bound variables; each subclass setter stores into one of these, and null is accepted for every
   * one of them.
   */
  @Bindable
  protected BalanceTextFormatter mBalanceTextFormatter;

  @Bindable
  protected BalanceInfoCustomerVendorStock mBalanceInfo;

  @Bindable
  protected BalanceInfo mBalanceInfoBasic;

  @Bindable
  protected Context mContext;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it goes straight
   * to the base class together with the root view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewAndTransactionConainer, LinearLayout alertContainer, TextView alertMessage,
      LinearLayout balSettingContainer, LinearLayout balanceContainerOne,
      LinearLayout customerAndProductContainer, LinearLayout lytAddNew, LinearLayout lytBelance,
      LinearLayout lytCustomer, LinearLayout lytDbImportExport, LinearLayout lytProductSales,
      LinearLayout lytProducts, LinearLayout lytSettings, LinearLayout lytStats,
      LinearLayout lytVendor, ProgressBar progLoading, LinearLayout statsAndDatabase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAndTransactionConainer = addNewAndTransactionConainer;
    this.alertContainer = alertContainer;
    this.alertMessage = alertMessage;
    this.balSettingContainer = balSettingContainer;
    this.balanceContainerOne = balanceContainerOne;
    this.customerAndProductContainer = customerAndProductContainer;
    this.lytAddNew = lytAddNew;
    this.lytBelance = lytBelance;
    this.lytCustomer = lytCustomer;
    this.lytDbImportExport = lytDbImportExport;
    this.lytProductSales = lytProductSales;
    this.lytProducts = lytProducts;
    this.lytSettings = lytSettings;
    this.lytStats = lytStats;
    this.lytVendor = lytVendor;
    this.progLoading = progLoading;
    this.statsAndDatabase = statsAndDatabase;
  }

  /**
   * The setters are abstract so the subclass can record the change and schedule a refresh, while
   * each getter just returns the stored field.
   */
  public abstract void setBalanceTextFormatter(@Nullable BalanceTextFormatter balanceTextFormatter);

  @Nullable
  public BalanceTextFormatter getBalanceTextFormatter() {
    return mBalanceTextFormatter;
  }

  public abstract void setBalanceInfo(@Nullable BalanceInfoCustomerVendorStock balanceInfo);

  @Nullable
  public BalanceInfoCustomerVendorStock getBalanceInfo() {
    return mBalanceInfo;
  }

  public abstract void setBalanceInfoBasic(@Nullable BalanceInfo balanceInfoBasic);

  @Nullable
  public BalanceInfo getBalanceInfoBasic() {
    return mBalanceInfoBasic;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setCurrencyInfo(@Nullable CurrencyInfo currencyInfo);

  @Nullable
  public CurrencyInfo getCurrencyInfo() {
    return mCurrencyInfo;
  }

  /**
   * Inflates R.layout.activity_home with no parent and no attachment, using the default binding
   * component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but the given component object is handed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Inflates with root as the parent; when attachToRoot is true, the new tree is also added to
   * root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Base form of the parent-aware inflate; the three-argument overload delegates here with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_home, using the default component.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind works against R.layout.activity_home, and the
    // result is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
