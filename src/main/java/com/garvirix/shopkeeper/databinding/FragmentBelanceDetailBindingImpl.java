/*
 * Binds the balance-detail screen from four variables: balance figures, a text formatter, currency
 * data and transaction settings. Each setter, or setVariable, stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and reads
 * the current variables. It asks the formatter for Spanned text for money amounts and item counts,
 * and turns the settings into VISIBLE or GONE for three sections. Each group of views is rewritten
 * only when a bit it depends on is set, so changing the currency redraws the money lines but
 * leaves the count lines alone.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirix.shopkeeper.R;

public class FragmentBelanceDetailBindingImpl extends FragmentBelanceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerCash, 12);
        sViewsWithIds.put(R.id.fabAddNew, 13);
        sViewsWithIds.put(R.id.fabTransfer, 14);
    }
    /**
     * Views driven by expressions but kept private here; the constructor takes each from a fixed
     * slot of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout customersLayout;
    @NonNull
    private final android.widget.LinearLayout productsLayout;
    @NonNull
    private final android.widget.LinearLayout cashInOutLayout;
    @NonNull
    private final android.widget.TextView productsLabel;
    @NonNull
    private final android.widget.TextView purchaseWorthText;
    @NonNull
    private final android.widget.TextView saleWorthText;
    @NonNull
    private final android.widget.TextView totalProductsCountText;
    @NonNull
    private final android.widget.TextView totalStockCountText;

    public FragmentBelanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array, indices 0 to 14, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBelanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false; the id-mapped buttons and list plus the text views in
        // slots 4, 2 and 5 are handed to the superclass.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once mapBindings has used it to locate the view; the three
        // superclass text views are cleared the same way below.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cashInOutLayout = (android.widget.LinearLayout) bindings[1];
        this.cashInOutLayout.setTag(null);
        this.purchaseWorthText = (android.widget.TextView) bindings[10];
        this.purchaseWorthText.setTag(null);
        this.saleWorthText = (android.widget.TextView) bindings[11];
        this.saleWorthText.setTag(null);
        this.customersLayout = (android.widget.LinearLayout) bindings[3];
        this.customersLayout.setTag(null);
        this.productsLayout = (android.widget.LinearLayout) bindings[6];
        this.productsLayout.setTag(null);
        this.productsLabel = (android.widget.TextView) bindings[7];
        this.productsLabel.setTag(null);
        this.totalProductsCountText = (android.widget.TextView) bindings[8];
        this.totalProductsCountText.setTag(null);
        this.totalStockCountText = (android.widget.TextView) bindings[9];
        this.totalStockCountText.setTag(null);
        tvCustomersBalance.setTag(null);
        tvInvestments.setTag(null);
        tvVendorsBalance.setTag(null);
        // setRootTag links root back to this binding; invalidateAll then sets the rebind-all bit
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x17, 0x13, 0x18), so a full rebind
                // recomputes all text and visibility; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the 0x10 from construction, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setBalanceInfo((com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock) variable);
        }
        else if (11 == variableId) {
            setBalanceTextFormatter((com.garvirix.shopkeeper.utils.BalanceTextFormatter) variable);
        }
        else if (16 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored first and only the flag update is locked; requestRebind schedules
     * executeBindings, which reads both. Bit 0x1 is in the 0x17 and 0x13 masks, so new balance
     * data refreshes money and count texts.
     */
    @Override
    public void setBalanceInfo(@Nullable com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock BalanceInfo) {
        this.mBalanceInfo = BalanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2: the formatter produces every text in this screen, so it sits in both the 0x17 and
     * 0x13 masks.
     */
    @Override
    public void setBalanceTextFormatter(@Nullable com.garvirix.shopkeeper.utils.BalanceTextFormatter BalanceTextFormatter) {
        this.mBalanceTextFormatter = BalanceTextFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in 0x17 but not 0x13, because only the money texts take currencyInfo; setting it
     * alone leaves product and stock counts untouched.
     */
    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in 0x18, so new settings change section visibility without recomputing any
     * text.
     */
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter running during this pass sets its bit on the
        // now-zero field, and the next pass handles it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a source is null: amounts and counts stay 0, Spanned texts stay null
        // and settings flags stay false.
        double balanceInfoInvestments = 0.0;
        com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock balanceInfo = mBalanceInfo;
        com.garvirix.shopkeeper.model.StockWorth balanceInfoStock = null;
        double balanceInfoCustomerBalance = 0.0;
        android.text.Spanned balanceTextFormatterInvestorsBalance = null;
        android.text.Spanned balanceTextFormatterCustomerBalanceDetail = null;
        android.text.Spanned balanceTextFormatterVendorBalanceDetail = null;
        double balanceInfoVendorsBalance = 0.0;
        double balanceInfoStockPurchaseWorth = 0.0;
        android.text.Spanned balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockPurchaseWorthTrueCurrencyInfo = null;
        double balanceInfoStockSaleWorth = 0.0;
        android.text.Spanned balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockSaleWorthFalseCurrencyInfo = null;
        int balanceInfoStockProductCount = 0;
        double balanceInfoStockStockCount = 0.0;
        android.text.Spanned balanceTextFormatterTotalProductsCountDetail = null;
        com.garvirix.shopkeeper.utils.BalanceTextFormatter balanceTextFormatter = mBalanceTextFormatter;
        android.text.Spanned balanceTextFormatterTotalStockCountDetail = null;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        boolean transactionSettingsIsCustomersEnabled = false;
        boolean transactionSettingsIsCashInOutEnabled = false;
        boolean transactionSettingsIsProductsEnabled = false;
        int customersLayoutAndroidVisibilityVISIBLEViewGONE = 0;
        int cashInOutLayoutAndroidVisibilityVISIBLEViewGONE = 0;
        int productsLayoutProductsLabelAndroidVisibilityVISIBLEViewGONE = 0;

        // Money block, mask 0x17 = balanceInfo | formatter | currency | rebind-all. Example: after
        // setCurrencyInfo alone the flags are 0x4, and 0x4 & 0x17 = 0x4, so this block runs.
        if ((dirtyFlags & 0x17L) != 0) {


                // With no balanceInfo, the formatter below is still called, with 0.0 amounts.
                if (balanceInfo != null) {
                    // read balanceInfo.investments
                    balanceInfoInvestments = balanceInfo.getInvestments();
                    // read balanceInfo.stock
                    balanceInfoStock = balanceInfo.getStock();
                    // read balanceInfo.customerBalance
                    balanceInfoCustomerBalance = balanceInfo.getCustomerBalance();
                    // read balanceInfo.vendorsBalance
                    balanceInfoVendorsBalance = balanceInfo.getVendorsBalance();
                }


                // Without a formatter, all three Spanned values stay null and are written as null
                // to their views further down.
                if (balanceTextFormatter != null) {
                    // read balanceTextFormatter.getInvestorsBalance(getRoot().getContext(), balanceInfo.investments, currencyInfo)
                    balanceTextFormatterInvestorsBalance = balanceTextFormatter.getInvestorsBalance(getRoot().getContext(), balanceInfoInvestments, currencyInfo);
                    // read balanceTextFormatter.getCustomerBalanceDetail(getRoot().getContext(), balanceInfo.customerBalance, currencyInfo)
                    balanceTextFormatterCustomerBalanceDetail = balanceTextFormatter.getCustomerBalanceDetail(getRoot().getContext(), balanceInfoCustomerBalance, currencyInfo);
                    // read balanceTextFormatter.getVendorBalanceDetail(getRoot().getContext(), balanceInfo.vendorsBalance, currencyInfo)
                    balanceTextFormatterVendorBalanceDetail = balanceTextFormatter.getVendorBalanceDetail(getRoot().getContext(), balanceInfoVendorsBalance, currencyInfo);
                }
                // balanceInfoStock is set only when balanceInfo is non-null, so a missing
                // balanceInfo or a missing stock leaves both worths at 0.0.
                if (balanceInfoStock != null) {
                    // read balanceInfo.stock.purchaseWorth
                    balanceInfoStockPurchaseWorth = balanceInfoStock.getPurchaseWorth();
                    // read balanceInfo.stock.saleWorth
                    balanceInfoStockSaleWorth = balanceInfoStock.getSaleWorth();
                }


                // The same formatter method serves both lines; the boolean picks purchase worth
                // (true) or sale worth (false).
                if (balanceTextFormatter != null) {
                    // read balanceTextFormatter.getStockWorthDetail(getRoot().getContext(), balanceInfo.stock.purchaseWorth, true, currencyInfo)
                    balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockPurchaseWorthTrueCurrencyInfo = balanceTextFormatter.getStockWorthDetail(getRoot().getContext(), balanceInfoStockPurchaseWorth, true, currencyInfo);
                    // read balanceTextFormatter.getStockWorthDetail(getRoot().getContext(), balanceInfo.stock.saleWorth, false, currencyInfo)
                    balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockSaleWorthFalseCurrencyInfo = balanceTextFormatter.getStockWorthDetail(getRoot().getContext(), balanceInfoStockSaleWorth, false, currencyInfo);
                }
        }
        // 0x13 is a subset of 0x17, so balanceInfoStock has already been read here
        if ((dirtyFlags & 0x13L) != 0) {



                // Count block: its mask leaves out currency, since count texts take no
                // currencyInfo. With flags 0x4 alone, 0x4 & 0x13 = 0 and nothing here is read.
                if (balanceInfoStock != null) {
                    // read balanceInfo.stock.productCount
                    balanceInfoStockProductCount = balanceInfoStock.getProductCount();
                    // read balanceInfo.stock.stockCount
                    balanceInfoStockStockCount = balanceInfoStock.getStockCount();
                }


                // Product count is passed as an int and stock count as a double.
                if (balanceTextFormatter != null) {
                    // read balanceTextFormatter.getTotalProductsCountDetail(getRoot().getContext(), balanceInfo.stock.productCount)
                    balanceTextFormatterTotalProductsCountDetail = balanceTextFormatter.getTotalProductsCountDetail(getRoot().getContext(), balanceInfoStockProductCount);
                    // read balanceTextFormatter.getTotalStockCountDetail(getRoot().getContext(), balanceInfo.stock.stockCount)
                    balanceTextFormatterTotalStockCountDetail = balanceTextFormatter.getTotalStockCountDetail(getRoot().getContext(), balanceInfoStockStockCount);
                }
        }
        // Visibility block, mask 0x18 = transactionSettings | rebind-all. With null settings all
        // three flags stay false, so every section becomes GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (transactionSettings != null) {
                    // read transactionSettings.isCustomersEnabled()
                    transactionSettingsIsCustomersEnabled = transactionSettings.isCustomersEnabled();
                    // read transactionSettings.isCashInOutEnabled()
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isProductsEnabled()
                    transactionSettingsIsProductsEnabled = transactionSettings.isProductsEnabled();
                }
            // Records which branch each setting took in this pass: 0x100/0x80 for customers
            // on/off, 0x40/0x20 for cash in/out, 0x400/0x200 for products.
            if((dirtyFlags & 0x18L) != 0) {
                if(transactionSettingsIsCustomersEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(transactionSettingsIsCashInOutEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(transactionSettingsIsProductsEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read transactionSettings.isCustomersEnabled() ? View.VISIBLE : View.GONE
            customersLayoutAndroidVisibilityVISIBLEViewGONE = ((transactionSettingsIsCustomersEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
            cashInOutLayoutAndroidVisibilityVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read transactionSettings.isProductsEnabled() ? View.VISIBLE : View.GONE
            productsLayoutProductsLabelAndroidVisibilityVISIBLEViewGONE = ((transactionSettingsIsProductsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // productsLabel takes the products section's value, so the label hides and shows with it;
        // example: isProductsEnabled() false gives View.GONE for both.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cashInOutLayout.setVisibility(cashInOutLayoutAndroidVisibilityVISIBLEViewGONE);
            this.customersLayout.setVisibility(customersLayoutAndroidVisibilityVISIBLEViewGONE);
            this.productsLayout.setVisibility(productsLayoutProductsLabelAndroidVisibilityVISIBLEViewGONE);
            this.productsLabel.setVisibility(productsLayoutProductsLabelAndroidVisibilityVISIBLEViewGONE);
        }
        // Uses the same mask that computed these values, so locals left at their defaults are
        // never written when that block was skipped.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseWorthText, balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockPurchaseWorthTrueCurrencyInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleWorthText, balanceTextFormatterStockWorthDetailBalanceTextFormatterGetRootContextBalanceInfoStockSaleWorthFalseCurrencyInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomersBalance, balanceTextFormatterCustomerBalanceDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestments, balanceTextFormatterInvestorsBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorsBalance, balanceTextFormatterVendorBalanceDetail);
        }
        // Same pairing for 0x13: when only the currency changed, these two views keep their
        // current text instead of being set to null.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalProductsCountText, balanceTextFormatterTotalProductsCountDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStockCountText, balanceTextFormatterTotalStockCountDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bits
        0x1L: balanceInfo
        0x2L: balanceTextFormatter
        0x4L: currencyInfo
        0x8L: transactionSettings
        0x10L: rebind all
        0x20L-0x400L: visibility results for customers, cash in/out and products
    */
}
