package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the balance card texts from the balance info through BalanceTextFormatter, shows the alert bar while there are alerts, and shows the WhatsApp and tutorial buttons as remote config says.
 */
public class ActivityHomeRevisionTwoBindingImpl extends ActivityHomeRevisionTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvError, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvActiveBusiness, 10);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvFreeVersion, 11);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytNewSale, 12);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytSaleOrder, 13);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytQuotation, 14);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytPurchaseOrder, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytOtherTransaction, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.llSyncronize, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivSynchronize, 18);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvSynchronize, 19);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerMenu, 20);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytFeedbackEmail, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeRevisionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHomeRevisionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.alertContainer.setTag(null);
        this.balanceContainerOne.setTag(null);
        this.lytTutorial.setTag(null);
        this.lytWhatsApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAppAlerts((java.util.ArrayList<com.garvirix.shopkeeper.model.AppAlert>) variable);
        }
        else if (9 == variableId) {
            setBalanceInfo((com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock) variable);
        }
        else if (11 == variableId) {
            setBalanceTextFormatter((com.garvirix.shopkeeper.utils.BalanceTextFormatter) variable);
        }
        else if (16 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (58 == variableId) {
            setRemoteConfigHelper((com.garvirix.shopkeeper.utils.RemoteConfigHelper) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBalanceTextFormatter(@Nullable com.garvirix.shopkeeper.utils.BalanceTextFormatter BalanceTextFormatter) {
        this.mBalanceTextFormatter = BalanceTextFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setBalanceInfo(@Nullable com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock BalanceInfo) {
        this.mBalanceInfo = BalanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setRemoteConfigHelper(@Nullable com.garvirix.shopkeeper.utils.RemoteConfigHelper RemoteConfigHelper) {
        this.mRemoteConfigHelper = RemoteConfigHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setAppAlerts(@Nullable java.util.ArrayList<com.garvirix.shopkeeper.model.AppAlert> AppAlerts) {
        this.mAppAlerts = AppAlerts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.utils.BalanceTextFormatter balanceTextFormatter = mBalanceTextFormatter;
        com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock balanceInfo = mBalanceInfo;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.garvirix.shopkeeper.utils.RemoteConfigHelper remoteConfigHelper = mRemoteConfigHelper;
        java.util.ArrayList<com.garvirix.shopkeeper.model.AppAlert> appAlerts = mAppAlerts;
        if ((dirtyFlags & 0x4fL) != 0) {
            android.content.Context context = getRoot().getContext();
            double customerBalance = balanceInfo != null ? balanceInfo.getCustomerBalance() : 0.0d;
            double vendorsBalance = balanceInfo != null ? balanceInfo.getVendorsBalance() : 0.0d;
            double totalCashInHand = balanceInfo != null ? balanceInfo.getTotalCashInHand() : 0.0d;
            android.text.Spanned customerBalanceText = null;
            android.text.Spanned vendorBalanceText = null;
            android.text.Spanned cashInHandText = null;
            if (balanceTextFormatter != null) {
                customerBalanceText = balanceTextFormatter.getCustomerBalance(context, customerBalance, currencyInfo);
                vendorBalanceText = balanceTextFormatter.getVendorBalance(context, vendorsBalance, currencyInfo);
                cashInHandText = balanceTextFormatter.getCashInHandText(context, Double.valueOf(totalCashInHand), currencyInfo, transactionSettings);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vendorBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashInHandText);
            // the balance card shows only with a balance loaded and cash in/out enabled
            boolean cashInOutEnabled = transactionSettings != null && transactionSettings.isCashInOutEnabled();
            this.balanceContainerOne.setVisibility((balanceInfo != null && cashInOutEnabled) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            boolean customersEnabled = transactionSettings != null && transactionSettings.isCustomersEnabled();
            boolean multipleVendorEnabled = transactionSettings != null && transactionSettings.isMultipleVendorEnabled();
            this.mboundView5.setVisibility(customersEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView6.setVisibility(multipleVendorEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            boolean hasAlerts = appAlerts != null && !appAlerts.isEmpty();
            this.alertContainer.setVisibility(hasAlerts ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hasAlerts ? java.lang.String.valueOf(appAlerts.size()) : null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean showWhatsApp = remoteConfigHelper != null && remoteConfigHelper.isShowWhatsApp();
            boolean showIntroVideos = remoteConfigHelper != null && remoteConfigHelper.isShowIntroVideos();
            this.lytWhatsApp.setVisibility(showWhatsApp ? android.view.View.VISIBLE : android.view.View.GONE);
            this.lytTutorial.setVisibility(showIntroVideos ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): balanceTextFormatter
        flag 1 (0x2L): balanceInfo
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): currencyInfo
        flag 4 (0x10L): remoteConfigHelper
        flag 5 (0x20L): appAlerts
        flag 6 (0x40L): null
    flag mapping end*/
}
