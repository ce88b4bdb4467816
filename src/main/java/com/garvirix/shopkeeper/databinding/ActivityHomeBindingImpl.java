/*
 * Implements the home screen binding. Each notifying setter stores its variable, raises its own
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under a lock and refreshes only the views whose inputs changed. Bits 0x2, 0x4, 0x8, 0x10 and
 * 0x20 stand for the formatter, currency info, transaction settings, balance info and context. Bit
 * 0x40 is set only by invalidateAll and lies inside every mask, so it forces a full refresh.
 * Settings decide which sections show, balance info drives the texts and the out-of-stock alert,
 * and remote config flags drive two views.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Fills the parent's view fields from the array built by mapBindings and keeps extra mboundView
 * fields for views the parent does not expose.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Views found by resource id, each mapped to its slot in the bindings array; for example,
        // R.id.progLoading maps to slot 15. The constructor reads slots 0 to 14 as well, but they
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progLoading, 15);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.addNewAndTransactionConainer, 16);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytAddNew, 17);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytProductSales, 18);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.statsAndDatabase, 19);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytDbImportExport, 20);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.balSettingContainer, 21);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytSettings, 22);
    }
    /**
     * Views bound only by this class: the root frame (slot 0), text views in slots 9, 10 and 11,
     * an image in slot 14 and a layout in slot 7.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array (slots 0 to 22) from the root view, and the private
        // constructor then reads it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order. For example, slot 16
        // becomes addNewAndTransactionConainer, the same slot sViewsWithIds gives
        // R.id.addNewAndTransactionConainer. The 0 is the number of watched observable fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tag of each view that executeBindings writes to; the id-only views in slots
        // 15 to 22 keep theirs.
        this.alertContainer.setTag(null);
        this.alertMessage.setTag(null);
        this.balanceContainerOne.setTag(null);
        this.customerAndProductContainer.setTag(null);
        this.lytBelance.setTag(null);
        this.lytCustomer.setTag(null);
        this.lytProducts.setTag(null);
        this.lytStats.setTag(null);
        this.lytVendor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding. invalidateAll then sets bit 0x40, so the first pass
        // computes every view, including the two driven by remote config.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x40 alone. Because 0x40 is inside every mask
                // tested in executeBindings, that single bit is enough to refresh every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so this is true while any raised bit has not
        // yet been taken by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is cast and passed to its setter; a value of the wrong type throws
        // ClassCastException at the cast. For the setters that notify, the id matches the one they
        // pass to notifyPropertyChanged, for example 8 for the formatter.
        boolean variableSet = true;
        if (6 == variableId) {
            setBalanceInfoBasic((com.garvirix.shopkeeper.model.BalanceInfo) variable);
        }
        else if (8 == variableId) {
            setBalanceTextFormatter((com.garvirix.shopkeeper.utils.BalanceTextFormatter) variable);
        }
        else if (10 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (42 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (5 == variableId) {
            setBalanceInfo((com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock) variable);
        }
        else if (9 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            // Unknown id: nothing is stored, and the false result tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalanceInfoBasic(@Nullable com.garvirix.shopkeeper.model.BalanceInfo BalanceInfoBasic) {
        this.mBalanceInfoBasic = BalanceInfoBasic;
    }
    @Override
    public void setBalanceTextFormatter(@Nullable com.garvirix.shopkeeper.utils.BalanceTextFormatter BalanceTextFormatter) {
        // The setters below share one order: store the field, raise their bit under the lock,
        // notify the property id, then request a rebind. Raising the bit before requestRebind
        // ensures the coming pass sees it. This one raises 0x2, which feeds the balance texts and
        // the cash in hand text (masks 0x76 and 0x7e).
        this.mBalanceTextFormatter = BalanceTextFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo CurrencyInfo) {
        // Bit 0x4: currency info is used only as a formatter argument, so it reaches only the
        // texts under masks 0x76 and 0x7e.
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        // Bit 0x8: settings feed section visibility (masks 0x48 and 0x58) and the cash in hand
        // text, but not the vendor and customer balance texts.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBalanceInfo(@Nullable com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock BalanceInfo) {
        // Bit 0x10: balance info feeds the balance texts, the alert and its message, and the
        // balance container (masks 0x50, 0x58, 0x70 and 0x76).
        this.mBalanceInfo = BalanceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x20: the context goes to the formatter and to getOutOfStockStr, so it lies in masks
        // 0x70 and 0x76 but not in 0x48 or 0x58.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false means no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter running during
        // this pass raises its bit for the next pass instead of losing it. From here on only the
        // local copy is used, and it gains high bits recording which branch each flag took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent set of inputs, even if a setter replaces
        // a field meanwhile.
        com.garvirix.shopkeeper.utils.BalanceTextFormatter mBalanceTextFormatter = this.mBalanceTextFormatter;
        com.garvirix.shopkeeper.model.CurrencyInfo mCurrencyInfo = this.mCurrencyInfo;
        com.garvirix.shopkeeper.model.TransactionSettings mTransactionSettings = this.mTransactionSettings;
        com.garvirix.shopkeeper.model.report_models.BalanceInfoCustomerVendorStock mBalanceInfo = this.mBalanceInfo;
        android.content.Context mContext = this.mContext;
        // These defaults (false, 0 meaning View.VISIBLE, null text) reach a view only under the
        // same mask that would have computed the value, so a skipped computation never overwrites
        // a view.
        boolean cashInOutEnabled = false;
        boolean customersEnabled = false;
        boolean multipleVendorEnabled = false;
        boolean productsEnabled = false;
        int lytBelanceVisibility = 0;
        int lytCustomerVisibility = 0;
        int lytVendorVisibility = 0;
        int productsVisibility = 0;
        int customerAndProductVisibility = 0;
        int balanceContainerVisibility = 0;
        int alertVisibility = 0;
        int whatsAppVisibility = 0;
        int introVideosVisibility = 0;
        android.text.Spanned vendorBalanceText = null;
        android.text.Spanned customerBalanceText = null;
        android.text.Spanned cashInHandText = null;
        java.lang.String outOfStockStr = null;

        // Entered when any of bits 0x2 to 0x40 is set; each inner test then narrows to the inputs
        // its value reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Runs for settings or balance info changes, because the balance container also needs
            // cashInOutEnabled when only balance info changed.
            if ((dirtyFlags & 0x58L) != 0) {
                // read transactionSettings.cashInOutEnabled
                if (mTransactionSettings != null) {
                    // With null settings every flag stays false, so every settings-driven section
                    // ends up hidden (8, View.GONE).
                    cashInOutEnabled = mTransactionSettings.isCashInOutEnabled();
                }
                // Bit 0x400000 records a true cashInOutEnabled in the local copy; the balance
                // container decision below reads it again.
                if(cashInOutEnabled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // lytBelance visibility is computed only when its own update under mask 0x48 will
                // run, not for a balance info change alone.
                if ((dirtyFlags & 0x48L) != 0) {
                    if(cashInOutEnabled) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // read transactionSettings.cashInOutEnabled ? View.VISIBLE : View.GONE
                    lytBelanceVisibility = ((cashInOutEnabled) ? (0) : (8));
                }
            }
            // Settings-only inputs: a change in balance info, a formatter, currency or context
            // does not re-read these flags.
            if ((dirtyFlags & 0x48L) != 0) {
                // read transactionSettings.customersEnabled, multipleVendorEnabled and productsEnabled
                if (mTransactionSettings != null) {
                    customersEnabled = mTransactionSettings.isCustomersEnabled();
                    multipleVendorEnabled = mTransactionSettings.isMultipleVendorEnabled();
                    productsEnabled = mTransactionSettings.isProductsEnabled();
                }
                if(customersEnabled) {
                        dirtyFlags |= 0x400L | 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800000L;
                }
                if(multipleVendorEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(productsEnabled) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // Example: customersEnabled true and multipleVendorEnabled false give lytCustomer
                // 0 (visible) and lytVendor 8 (gone).
                lytCustomerVisibility = ((customersEnabled) ? (0) : (8));
                lytVendorVisibility = ((multipleVendorEnabled) ? (0) : (8));
                productsVisibility = ((productsEnabled) ? (0) : (8));
            }
            // Both balance texts depend on the formatter, currency, balance info and context but
            // not on settings, hence mask 0x76 without 0x8.
            if ((dirtyFlags & 0x76L) != 0) {
                double vendorsBalance = 0.0;
                double customerBalance = 0.0;
                // read BalanceInfo.vendorsBalance and BalanceInfo.customerBalance
                if (mBalanceInfo != null) {
                    // With no balance info, the formatter is still called with 0.0 for each
                    // balance.
                    vendorsBalance = mBalanceInfo.getVendorsBalance();
                    customerBalance = mBalanceInfo.getCustomerBalance();
                }
                // Without a formatter both texts stay null, and the setText calls below then set
                // the views' text to null.
                if (mBalanceTextFormatter != null) {
                    vendorBalanceText = mBalanceTextFormatter.getVendorBalance(mContext, vendorsBalance, mCurrencyInfo);
                    customerBalanceText = mBalanceTextFormatter.getCustomerBalance(mContext, customerBalance, mCurrencyInfo);
                }
            }
            // read BalanceInfo.getTotalCashInHand()
            double totalCashInHand = ((mBalanceInfo) != (null)) ? (mBalanceInfo.getTotalCashInHand()) : (0.0d);
            if (mBalanceTextFormatter != null) {
                cashInHandText = mBalanceTextFormatter.getCashInHandText(mContext, Double.valueOf(totalCashInHand), mCurrencyInfo, mTransactionSettings);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // read BalanceInfo.getOutOfStockProducts() > 0
                boolean hasOutOfStockProducts = (((mBalanceInfo) != (null)) ? (mBalanceInfo.getOutOfStockProducts()) : (0)) > 0;
                if(hasOutOfStockProducts) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                alertVisibility = ((hasOutOfStockProducts) ? (0) : (8));
            }
            // The message needs balance info; without it outOfStockStr stays null and the message
            // view's text is set to null.
            if ((dirtyFlags & 0x70L) != 0 && mBalanceInfo != null) {
                outOfStockStr = mBalanceInfo.getOutOfStockStr(mContext);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh re-reads the remote config flags. No setter raises 0x40, so
            // these two views change only through invalidateAll.
            boolean showWhatsApp = com.garvirix.shopkeeper.utils.RemoteConfigHelper.isShowWhatsApp();
            boolean showIntroVideos = com.garvirix.shopkeeper.utils.RemoteConfigHelper.isShowIntroVideos();
            if(showWhatsApp) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if(showIntroVideos) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            whatsAppVisibility = ((showWhatsApp) ? (0) : (8));
            introVideosVisibility = ((showIntroVideos) ? (0) : (8));
        }
        // the balance container needs both cash in/out enabled and a balance info
        boolean balanceContainerShown = (dirtyFlags & 0x400000L) != 0 && mBalanceInfo != null;
        if ((dirtyFlags & 0x48L) != 0) {
            // read customersEnabled || productsEnabled
            boolean customersOrProductsEnabled = customersEnabled || productsEnabled;
            if(customersOrProductsEnabled) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            customerAndProductVisibility = ((customersOrProductsEnabled) ? (0) : (8));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Checks the local flag as well as bit 0x400000: with cash in/out off, the container
            // hides even when balance info exists.
            if (!cashInOutEnabled) {
                balanceContainerShown = false;
            }
            if(balanceContainerShown) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            balanceContainerVisibility = ((balanceContainerShown) ? (0) : (8));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Each view update is guarded by the mask that computed its value, matching the
                // defaults rule above.
                this.alertContainer.setVisibility(alertVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessage, outOfStockStr);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                this.balanceContainerOne.setVisibility(balanceContainerVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.customerAndProductContainer.setVisibility(customerAndProductVisibility);
                this.lytBelance.setVisibility(lytBelanceVisibility);
                this.lytCustomer.setVisibility(lytCustomerVisibility);
                this.lytProducts.setVisibility(productsVisibility);
                // lytStats and the cash in hand text view (slot 10) follow productsEnabled, not
                // the cash in/out flag.
                this.lytStats.setVisibility(productsVisibility);
                this.lytVendor.setVisibility(lytVendorVisibility);
                this.mboundView10.setVisibility(productsVisibility);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
                // The cash in hand text is written for any variable change, matching the condition
                // under which it was computed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cashInHandText);
        }
        if ((dirtyFlags & 0x76L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vendorBalanceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerBalanceText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The slot 14 image follows the intro videos flag, and the slot 7 layout follows
                // the WhatsApp flag.
                this.mboundView14.setVisibility(introVideosVisibility);
                this.mboundView7.setVisibility(whatsAppVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
