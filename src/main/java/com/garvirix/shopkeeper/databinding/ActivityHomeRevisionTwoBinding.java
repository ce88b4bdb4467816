package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock;
import com.garvirix.shopkeeper.utils.BalanceTextFormatter;
import com.garvirix.shopkeeper.utils.RemoteConfigHelper;
import java.util.ArrayList;

/**
 * Views and variables of the second home screen: the balance card, the app-alert bar, the quick transaction buttons, the sync row and the menu grid.
 */
public abstract class ActivityHomeRevisionTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final LinearLayout balanceContainerOne;

  @NonNull
  public final ImageView ivSynchronize;

  @NonNull
  public final LinearLayout llSyncronize;

  @NonNull
  public final LinearLayout lytFeedbackEmail;

  @NonNull
  public final LinearLayout lytNewSale;

  @NonNull
  public final LinearLayout lytOtherTransaction;

  @NonNull
  public final LinearLayout lytPurchaseOrder;

  @NonNull
  public final LinearLayout lytQuotation;

  @NonNull
  public final LinearLayout lytSaleOrder;

  @NonNull
  public final LinearLayout lytTutorial;

  @NonNull
  public final LinearLayout lytWhatsApp;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView tvActiveBusiness;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFreeVersion;

  @NonNull
  public final TextView tvSynchronize;

  @Bindable
  protected BalanceTextFormatter mBalanceTextFormatter;

  @Bindable
  protected BalanceInfoCustomerVendorStock mBalanceInfo;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  @Bindable
  protected CurrencyInfo mCurrencyInfo;

  @Bindable
  protected RemoteConfigHelper mRemoteConfigHelper;

  @Bindable
  protected ArrayList<com.garvirix.shopkeeper.model.AppAlert> mAppAlerts;

  protected ActivityHomeRevisionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertContainer,
      LinearLayout balanceContainerOne,
      ImageView ivSynchronize,
      LinearLayout llSyncronize,
      LinearLayout lytFeedbackEmail,
      LinearLayout lytNewSale,
      LinearLayout lytOtherTransaction,
      LinearLayout lytPurchaseOrder,
      LinearLayout lytQuotation,
      LinearLayout lytSaleOrder,
      LinearLayout lytTutorial,
      LinearLayout lytWhatsApp,
      RecyclerView recyclerMenu,
      TextView tvActiveBusiness,
      TextView tvError,
      TextView tvFreeVersion,
      TextView tvSynchronize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.balanceContainerOne = balanceContainerOne;
    this.ivSynchronize = ivSynchronize;
    this.llSyncronize = llSyncronize;
    this.lytFeedbackEmail = lytFeedbackEmail;
    this.lytNewSale = lytNewSale;
    this.lytOtherTransaction = lytOtherTransaction;
    this.lytPurchaseOrder = lytPurchaseOrder;
    this.lytQuotation = lytQuotation;
    this.lytSaleOrder = lytSaleOrder;
    this.lytTutorial = lytTutorial;
    this.lytWhatsApp = lytWhatsApp;
    this.recyclerMenu = recyclerMenu;
    this.tvActiveBusiness = tvActiveBusiness;
    this.tvError = tvError;
    this.tvFreeVersion = tvFreeVersion;
    this.tvSynchronize = tvSynchronize;
  }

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

  public abstract void setRemoteConfigHelper(@Nullable RemoteConfigHelper remoteConfigHelper);

  @Nullable
  public RemoteConfigHelper getRemoteConfigHelper() {
    return mRemoteConfigHelper;
  }

  public abstract void setAppAlerts(@Nullable ArrayList<com.garvirix.shopkeeper.model.AppAlert> appAlerts);

  @Nullable
  public ArrayList<com.garvirix.shopkeeper.model.AppAlert> getAppAlerts() {
    return mAppAlerts;
  }

  @NonNull
  public static ActivityHomeRevisionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRevisionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevisionTwoBinding>inflateInternal(inflater, R.layout.activity_home_revision_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeRevisionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRevisionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeRevisionTwoBinding>inflateInternal(inflater, R.layout.activity_home_revision_two, null, false, component);
  }

  public static ActivityHomeRevisionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRevisionTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home_revision_two layout.
    return (ActivityHomeRevisionTwoBinding)bind(component, view, R.layout.activity_home_revision_two);
  }
}
