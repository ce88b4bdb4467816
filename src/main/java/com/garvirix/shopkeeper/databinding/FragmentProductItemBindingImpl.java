/*
 * Binds one product card. The setters store a product, currency info, transaction settings or
 * context, record the change in a bit mask and request a rebind. executeBindings later recomputes
 * only the texts and visibilities that depend on the changed inputs. Bits 0x1, 0x2, 0x8 and 0x10
 * belong to product, currency info, transaction settings and context, and 0x20 marks a full
 * refresh. executeBindings takes and clears the mask under the object lock, works out cart state,
 * product type and settings switches, and writes the results to the card's views.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.enums.ProductTypeEnum;
import com.garvirix.shopkeeper.model.CurrencyInfo;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;
import com.garvirix.shopkeeper.utils.DateTimeUtils;
import com.garvirix.shopkeeper.utils.RoundRectCornerImageView;
import com.garvirix.shopkeeper.utils.StringUtils;

public class FragmentProductItemBindingImpl extends FragmentProductItemBinding {

    /**
     * The layout binds no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped into the extra slots of the bindings
     * array so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 24 and 25 lie past the 24 expression-bound slots (0–23), which is why mapBindings
        // is asked for 26 entries.
        sViewsWithIds.put(R.id.btnMinus, 24);
        sViewsWithIds.put(R.id.btnPlus, 25);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this). The initial -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without ids are reached only through their index in the bindings array, and each
     * field's suffix is that index (mboundView10 comes from slot 10).
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 26-element array, putting tagged
        // views at their indices and the two buttons at 24 and 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views with ids go to the superclass. The 0 is the count of observable local fields,
        // which matches onFieldChange never handling one.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[23]
                , (com.garvirix.shopkeeper.utils.RoundRectCornerImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // mapBindings found the views through their tags; with every view captured, those tags are
        // cleared.
        this.cardView.setTag(null);
        this.ivCross.setTag(null);
        this.ivProduct.setTag(null);
        this.ivProductOptions.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvProductsku.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every final field is assigned, so the first rebind it requests sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing it is enough, because 0x20 matches every mask
            // executeBindings tests (0x21, 0x28, 0x29, 0x39, 0x3b), so the next pass recomputes
            // all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, input or full refresh, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its typed setter, whose cast fails if the object has the
        // wrong type. Any other id changes nothing and returns false.
        if (49 == variableId) {
            setProduct((com.garvirix.shopkeeper.database.entities.Product) variable);
        } else if (16 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        } else if (67 == variableId) {
            setStringUtils((com.garvirix.shopkeeper.utils.StringUtils) variable);
        } else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        } else if (15 == variableId) {
            setContext((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.garvirix.shopkeeper.database.entities.Product product) {
        // The field is written before the lock is taken. The dirty bit is then set under the lock,
        // so a concurrent executeBindings either sees the bit or leaves it for the next pass.
        mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo) {
        mCurrencyInfo = currencyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setStringUtils(@Nullable com.garvirix.shopkeeper.utils.StringUtils stringUtils) {
        mStringUtils = stringUtils;
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings transactionSettings) {
        mTransactionSettings = transactionSettings;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during the rest of
        // this pass leaves a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each input is read once into a local, so all views in this pass are built from the same
        // set of values.
        Product product = mProduct;
        CurrencyInfo currencyInfo = mCurrencyInfo;
        TransactionSettings transactionSettings = mTransactionSettings;
        Context context = mContext;
        String productThumbnail = null;
        String productSlug = null;
        String productManufacturer = null;
        String productUpdatedAt = null;
        String productExpiryDate = null;
        String productTitle = null;
        String productDescription = null;
        String skuText = null;
        String readableExpiryDate = null;
        String quantityInCartText = null;
        int quantityInCart = 0;
        boolean quantityInCartGt0 = false;
        int inCartVisibility = 0;
        int notInCartVisibility = 0;
        int productTypeId = 0;
        boolean showRetailPrice = false;
        int retailPriceVisibility = 0;
        Spanned wholeSalePriceText = null;
        Spanned purchasePrice = null;
        Spanned avgPurchasePriceText = null;
        Spanned retailPriceText = null;
        Spanned convertedQuantityStr = null;

        // 0x3b covers product, currency info, settings, context and full refresh; 0x4 is outside
        // the mask, so it never triggers this block.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null product, the strings stay null and the quantity stays 0, so the card
                // takes its not-in-cart state.
                if (product != null) {
                    productThumbnail = product.getThumbnail();
                    productSlug = product.getSlug();
                    productManufacturer = product.getManufacturer();
                    productUpdatedAt = product.getUpdatedAt();
                    productExpiryDate = product.getExpiryDate();
                    quantityInCart = product.getSelectedQuantityInCart();
                    productTitle = product.trimmedTitle();
                    productDescription = product.getDescription();
                }

                skuText = String.format(tvProductsku.getResources().getString(R.string.sku_id), productSlug);
                readableExpiryDate = DateTimeUtils.toReadableDate(productExpiryDate);
                // A quantity of 3 gives true and the text "3", which shows the remove icon and the
                // quantity row and hides the options icon. A quantity of 0 gives the reverse.
                quantityInCartGt0 = quantityInCart > 0;
                quantityInCartText = java.lang.String.valueOf(quantityInCart);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (quantityInCartGt0) {
                        // Bits above 0x20 are not inputs. They record which side of a choice this
                        // pass took, and some of them are tested further down to decide whether a
                        // settings field is read.
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }

                notInCartVisibility = quantityInCartGt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                inCartVisibility = quantityInCartGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The type id is needed under 0x29 as well, because the service check below must rerun
            // when only settings change.
            if ((dirtyFlags & 0x29L) != 0 && product != null) {
                productTypeId = product.getTypeId();
            }
            // With null settings, showRetailPrice stays false and the retail row is hidden.
            if ((dirtyFlags & 0x28L) != 0) {
                if (transactionSettings != null) {
                    showRetailPrice = transactionSettings.showRetailPrice;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (showRetailPrice) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                retailPriceVisibility = !showRetailPrice ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The four price texts are rebuilt in every pass that enters this block, because each
            // one combines context, settings and currency info.
            if (product != null) {
                wholeSalePriceText = product.getWholeSalePriceText(context, transactionSettings, currencyInfo);
                purchasePrice = product.getPurchasePrice(context, transactionSettings, currencyInfo);
                avgPurchasePriceText = product.getAvgPurchasePriceText(context, transactionSettings, currencyInfo);
                retailPriceText = product.getRetailPriceText(context, transactionSettings, currencyInfo);
            }
            // 0x39 leaves out the currency bit 0x2, since the converted quantity does not use
            // currency info, so a currency-only change skips it.
            if ((dirtyFlags & 0x39L) != 0 && product != null) {
                convertedQuantityStr = product.getConvertedQuantityStr(context, transactionSettings);
            }
        }

        boolean isFineProduct = false;
        String retailLabel = null;
        if ((dirtyFlags & 0x21L) != 0) {
            // A fine product gets the lbl_retail label and may show the manufacturer and expiry
            // rows. Any other type gets the charges label.
            isFineProduct = productTypeId == ProductTypeEnum.TYPE_FINE_PRODUCT.getValue();
            if (isFineProduct) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000000L;
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x100000000L;
            }
            retailLabel = mboundView6.getResources().getString(isFineProduct ? R.string.lbl_retail : R.string.charges);
        }

        // A null product leaves productTypeId at 0 for this comparison.
        boolean isNotService = false;
        if ((dirtyFlags & 0x29L) != 0) {
            isNotService = productTypeId != ProductTypeEnum.TYPE_SERVICES.getValue();
            if (isNotService) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x1000000000L;
            }
        }

        boolean showWholeSalePrice = false;
        // 0x800000 is set only when the product is not a service. For a service, the wholesale
        // switch is never read from settings and stays false.
        if ((dirtyFlags & 0x800000L) != 0 && transactionSettings != null) {
            showWholeSalePrice = transactionSettings.showWholeSalePrice;
        }
        boolean showAvgPurchasePrice = false;
        if ((dirtyFlags & 0x800L) != 0 && transactionSettings != null) {
            showAvgPurchasePrice = transactionSettings.showAvgPurchasePrice;
        }
        // True only when this pass classed the product as fine and it has a manufacturer.
        boolean hasManufacturer = (dirtyFlags & 0x20000000L) != 0 && productManufacturer != null;
        boolean showPurchasePrice = false;
        if ((dirtyFlags & 0x2000L) != 0 && transactionSettings != null) {
            showPurchasePrice = transactionSettings.showPurchasePrice;
        }
        boolean hasExpiryDate = (dirtyFlags & 0x200000000L) != 0 && productExpiryDate != null;
        boolean stockEnabled = false;
        if ((dirtyFlags & 0x2000000000L) != 0 && transactionSettings != null) {
            stockEnabled = transactionSettings.isStockEnabled();
        }

        int avgPurchasePriceVisibility = 0;
        int purchasePriceVisibility = 0;
        int wholeSalePriceVisibility = 0;
        int stockVisibility = 0;
        // Example: for a service with every price and stock switch on in settings, all four rows
        // still end up GONE.
        if ((dirtyFlags & 0x29L) != 0) {
            // price and stock rows are hidden for services
            if (!isNotService) {
                showAvgPurchasePrice = false;
                showPurchasePrice = false;
                showWholeSalePrice = false;
                stockEnabled = false;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= showAvgPurchasePrice ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= showPurchasePrice ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= showWholeSalePrice ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                dirtyFlags |= stockEnabled ? 0x80L : 0x40L;
            }
            avgPurchasePriceVisibility = showAvgPurchasePrice ? android.view.View.VISIBLE : android.view.View.GONE;
            purchasePriceVisibility = showPurchasePrice ? android.view.View.VISIBLE : android.view.View.GONE;
            wholeSalePriceVisibility = showWholeSalePrice ? android.view.View.VISIBLE : android.view.View.GONE;
            stockVisibility = stockEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        int manufacturerVisibility = 0;
        int expiryDateVisibility = 0;
        if ((dirtyFlags & 0x21L) != 0) {
            // manufacturer and expiry date rows are shown only for fine products
            if (!isFineProduct) {
                hasManufacturer = false;
                hasExpiryDate = false;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= hasManufacturer ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= hasExpiryDate ? 0x8000000L : 0x4000000L;
            }
            manufacturerVisibility = hasManufacturer ? android.view.View.VISIBLE : android.view.View.GONE;
            expiryDateVisibility = hasExpiryDate ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes are grouped by the same masks used to compute them. A settings-only change (0x8)
        // therefore skips this group, leaving the title, SKU and cart views untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivCross.setVisibility(inCartVisibility);
            // The thumbnail and the update time go together to the app's image loader.
            DataBindingAdapter.loadImage(this.ivProduct, productThumbnail, productUpdatedAt);
            this.ivProductOptions.setVisibility(notInCartVisibility);
            this.mboundView16.setVisibility(expiryDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, readableExpiryDate);
            this.mboundView18.setVisibility(manufacturerVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, productManufacturer);
            this.mboundView21.setVisibility(inCartVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, quantityInCartText);
            TextViewBindingAdapter.setText(this.mboundView6, retailLabel);
            TextViewBindingAdapter.setText(this.tvProductDescription, productDescription);
            TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
            TextViewBindingAdapter.setText(this.tvProductsku, skuText);
        }
        // These rows depend on both product type and settings, so either change refreshes them.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView10.setVisibility(avgPurchasePriceVisibility);
            this.mboundView12.setVisibility(purchasePriceVisibility);
            this.mboundView14.setVisibility(stockVisibility);
            this.mboundView8.setVisibility(wholeSalePriceVisibility);
        }
        // A currency-only change (0x2) reaches only this group, because no other write guard
        // includes 0x2.
        if ((dirtyFlags & 0x3bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, avgPurchasePriceText);
            TextViewBindingAdapter.setText(this.mboundView13, purchasePrice);
            TextViewBindingAdapter.setText(this.mboundView7, retailPriceText);
            TextViewBindingAdapter.setText(this.mboundView9, wholeSalePriceText);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, convertedQuantityStr);
        }
        // The retail row follows the settings switch alone and, unlike the other price rows, is
        // not hidden for services.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setVisibility(retailPriceVisibility);
        }
    }
}
