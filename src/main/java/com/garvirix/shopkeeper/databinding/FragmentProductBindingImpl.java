/*
 * Shows one product card: title, description, quantity text, price text and a selected or
 * unselected background, and hides the price row or the view in mboundView5 according to the
 * transaction settings. The product, currency-info and transaction-settings setters store their
 * value, set one dirty bit and request a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes only the views whose inputs changed. invalidateAll sets bit 32,
 * which every mask in executeBindings contains, so the first pass after construction fills every
 * view.
 */
package com.garvirix.shopkeeper.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.utils.StringUtils;

public class FragmentProductBindingImpl extends FragmentProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the two image views at slots 7 and 8 of the array that mapBindings fills; the
        // private constructor casts exactly those slots to ImageView.
        sViewsWithIds.put(R.id.ivProduct, 7);
        sViewsWithIds.put(R.id.ivProductOptions, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 32. Bit 1
     * is the product, 4 currency info, 16 transaction settings and 32 a full refresh; every read
     * and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a nine-slot array, indices 0 to 8, which the private
        // constructor hands to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared, and setRootTag then tags the root with this binding.
        this.cardView.setTag(null);
        this.lytPrice.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvQuentity.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than ORing into them; 32 alone is enough
                // because every check in executeBindings tests a mask that contains 0x20.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its setter; an id not listed here leaves the binding untouched
        // and returns false, telling the caller the value was not taken.
        if (26 == variableId) {
            setProduct((com.garvirix.shopkeeper.database.entities.Product) variable);
        }
        else if (9 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (10 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (35 == variableId) {
            setStringUtils((com.garvirix.shopkeeper.utils.StringUtils) variable);
        }
        else if (42 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.garvirix.shopkeeper.database.entities.Product Product) {
        // The field is written before the bit is set, so the rebind that the bit triggers sees the
        // new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mContext = Context;
    }
    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStringUtils(@Nullable com.garvirix.shopkeeper.utils.StringUtils StringUtils) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mStringUtils = StringUtils;
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under one lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productConvertedQuantityStr = null;
        java.lang.String productTitle = null;
        Drawable product13IsCheckedMContextInt0DrawableIntBgSelectorSelectedInt1DrawableIntBgSelectorUnSelected = null;
        int transactionSettingsIsStockEnabledViewGONEViewVISIBLE = 0;
        java.lang.String pDouble0DoubleCurrencyInfoTransactionSettingsString = null;
        java.lang.String productDescription = null;
        com.garvirix.shopkeeper.database.entities.Product product = mProduct;
        boolean productIsChecked = false;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        double pDouble0Double = 0.0;
        boolean transactionSettingsIsStockEnabled = false;
        boolean transactionSettingsIsCashInOutEnabled = false;

        // 0x35 is 1|4|16|32, meaning product, currency info, transaction settings or a full
        // refresh. After setCurrencyInfo only bit 4 is set, so this block runs but the nested 0x31
        // block does not, and only tvPrice is rewritten.
        if ((dirtyFlags & 0x35L) != 0) {

            // 0x31 covers the product, transaction settings and a full refresh; transaction
            // settings are included because the quantity text is built from them.
            if((dirtyFlags & 0x31L) != 0) {

                // With a null product the strings stay null and isChecked stays false, so the card
                // shows empty text and the unselected background.
                if (product != null) {
                    // read product.getConvertedQuantityStr()
                    productConvertedQuantityStr = product.getConvertedQuantityStr(cardView.getContext(), transactionSettings).toString();
                    // read product.getTitle()
                    productTitle = product.getTitle();
                    // read product.isChecked()
                    productIsChecked = product.isChecked();
                    // read product.getDescription()
                    productDescription = product.getDescription();
                }
                if(productIsChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read productIsChecked ? @drawable/bg_selector_selected : @drawable/bg_selector_un_selected
                product13IsCheckedMContextInt0DrawableIntBgSelectorSelectedInt1DrawableIntBgSelectorUnSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardView.getContext(), productIsChecked ? R.drawable.bg_selector_selected : R.drawable.bg_selector_un_selected);
            }

                // Reads the retail price. With no product the price stays 0.0, and that 0.0 is
                // still passed to handleBigDecimal for tvPrice.
                if (product != null) {
                    // read product.getPrice()
                    pDouble0Double = product.getRetailPrice();
                }

                // read StringUtils.Companion.handleBigDecimal(product.getPrice(), currencyInfo, transactionSettings)
                pDouble0DoubleCurrencyInfoTransactionSettingsString = StringUtils.Companion.handleBigDecimal(pDouble0Double, currencyInfo, transactionSettings);
        }
        // 0x30 covers transaction settings and a full refresh. A null settings object leaves both
        // flags false, which hides both the price row and mboundView5.
        if ((dirtyFlags & 0x30L) != 0) {



                if (transactionSettings != null) {
                    // read transactionSettings.isCashInOutEnabled()
                    transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    // read transactionSettings.isStockEnabled()
                    transactionSettingsIsStockEnabled = transactionSettings.isStockEnabled();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(transactionSettingsIsCashInOutEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(transactionSettingsIsStockEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read transactionSettings.isStockEnabled() ? View.VISIBLE : View.GONE
                transactionSettingsIsStockEnabledViewGONEViewVISIBLE = ((transactionSettingsIsStockEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each group of view writes is guarded by the same mask its values were computed under, so
        // no view receives a default that was not recalculated in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView, product13IsCheckedMContextInt0DrawableIntBgSelectorSelectedInt1DrawableIntBgSelectorUnSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuentity, productConvertedQuantityStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // lytPrice follows the cash-in/out flag and mboundView5 follows the stock flag; each
            // is VISIBLE when its flag is true.
            this.lytPrice.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(transactionSettingsIsStockEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, pDouble0DoubleCurrencyInfoTransactionSettingsString);
        }
    }
}
