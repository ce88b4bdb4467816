/*
 * Binds one product row of a transaction to its views by keeping a dirty-bit mask: the setters
 * store a value, mark its bit under a lock and request a rebind, and executeBindings later reads
 * and clears the mask and rewrites only the views whose inputs changed. Transaction settings
 * switch the discount, tax and description sections between VISIBLE and GONE, and the formatter
 * turns tax, discount and price into text. The detail supplies quantity, description, product
 * title, thumbnail, unit and bill text. showPriceInfo shows or hides four price views together,
 * and edits in the description field flow back into the bound detail through an inverse listener.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Keeps the views that have no superclass field as private finals; the edit texts, the bill view,
 * the delete button and the unit layout are reached through inherited fields.
 */
public class FragmentTransactionProductItemBindingImpl extends FragmentTransactionProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views are located by id, and their slots 18 and 19 match the indices cast to
        // LinearLayout and ImageView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnit, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView productImage;
    @NonNull
    private final android.widget.LinearLayout discountLayout;
    @NonNull
    private final android.widget.LinearLayout taxLayout;
    @NonNull
    private final android.widget.LinearLayout billLayout;
    @NonNull
    private final android.widget.LinearLayout descriptionLayout;
    @NonNull
    private final android.widget.TextView productTitleView;
    @NonNull
    private final android.widget.LinearLayout priceLayout;
    @NonNull
    private final android.widget.TextView priceLabelView;
    @NonNull
    private final android.widget.TextView priceInfoLabel;
    @NonNull
    private final android.widget.TextView unitTitleView;
    @NonNull
    private final android.widget.LinearLayout priceInfoLayout;
    // listeners
    private androidx.databinding.InverseBindingListener productDescriptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTransactionDetail.description
            //         is mTransactionDetail.setDescription((java.lang.String) descriptionText)
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductDescription);
            // localize variables for thread safety
            // mTransactionDetail != null
            boolean transactionDetailNotNull = false;
            // mTransactionDetail
            com.garvirix.shopkeeper.database.entities.TransactionDetail mTransactionDetail = FragmentTransactionProductItemBindingImpl.this.mTransactionDetail;

            // With no detail bound the typed text is dropped; the listener itself sets no dirty
            // bit and requests no rebind, so typing alone does not refresh other views such as the
            // bill text.
            transactionDetailNotNull = (mTransactionDetail) != (null);
            if (transactionDetailNotNull) {
                mTransactionDetail.setDescription(descriptionText);
            }
        }
    };

    public FragmentTransactionProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, which includes the two id-mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts here must follow the superclass constructor's parameter order; a wrong index
        // or type would fail with a ClassCastException when the row is inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[15]
            );
        // Each view's tag is cleared once the view has been picked out of the bindings array.
        this.etDiscountPercent.setTag(null);
        this.etProductDescription.setTag(null);
        this.etProductPrice.setTag(null);
        this.etQtyInput.setTag(null);
        this.etTaxPercent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[10];
        this.discountLayout.setTag(null);
        this.taxLayout = (android.widget.LinearLayout) bindings[12];
        this.taxLayout.setTag(null);
        this.billLayout = (android.widget.LinearLayout) bindings[14];
        this.billLayout.setTag(null);
        this.descriptionLayout = (android.widget.LinearLayout) bindings[16];
        this.descriptionLayout.setTag(null);
        this.productTitleView = (android.widget.TextView) bindings[2];
        this.productTitleView.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[3];
        this.priceLayout.setTag(null);
        this.priceLabelView = (android.widget.TextView) bindings[4];
        this.priceLabelView.setTag(null);
        this.priceInfoLabel = (android.widget.TextView) bindings[6];
        this.priceInfoLabel.setTag(null);
        this.unitTitleView = (android.widget.TextView) bindings[8];
        this.unitTitleView.setTag(null);
        this.priceInfoLayout = (android.widget.LinearLayout) bindings[9];
        this.priceInfoLayout.setTag(null);
        this.tvProductBill.setTag(null);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with the full-rebind bit
        // and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings (0x33, 0x22, 0x30, 0x32, 0x28, 0x20) contains 0x20, so any finer
                // bits it drops lose no work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of the branches return false, so the caller can tell that the
        // variable is not part of this layout; each id is the same one the matching setter passes
        // to notifyPropertyChanged.
        if (41 == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (15 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (66 == variableId) {
            setShowPriceInfo((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setTransactionDetail((com.garvirix.shopkeeper.database.entities.TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter NumberFormatter) {
        // Each tracked setter follows the same order: store the field, OR in its bit under the
        // lock so it cannot race the read-and-clear in executeBindings, notify with its id, then
        // request a rebind.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // 0x1 only meets mask 0x33, so a new formatter rewrites just the tax, discount and
            // price texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // 0x2 meets masks 0x33, 0x22 and 0x32, so the percent and price texts, the three
            // section visibilities and the bill text are recomputed, but not the product texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the field: no dirty bit, no notification and no rebind, and executeBindings
        // does not read it.
        this.mContext = Context;
    }
    @Override
    public void setShowPriceInfo(@Nullable java.lang.Boolean ShowPriceInfo) {
        this.mShowPriceInfo = ShowPriceInfo;
        synchronized(this) {
            // 0x8 only meets mask 0x28, so it touches nothing but the four price-info
            // visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTransactionDetail(@Nullable com.garvirix.shopkeeper.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            // 0x10 meets masks 0x33, 0x30 and 0x32, so a new detail refreshes the numbers, product
            // texts, thumbnail, price label and bill, but not the section visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes made inside the bound objects never trigger a
        // rebind from here; a setter must be called again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bit set by a setter after this point
            // for the next pass, and the fields are copied to locals so this pass works on one
            // consistent set of values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.Boolean showPriceInfo = mShowPriceInfo;
        com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        // android:visibility
        int discountVisibility = 0;
        int taxVisibility = 0;
        int descriptionVisibility = 0;
        int priceInfoVisibility = 0;
        // android:text
        java.lang.String taxPercentText = null;
        java.lang.String discountPercentText = null;
        java.lang.String priceText = null;
        java.lang.String description = null;
        java.lang.String quantityText = null;
        java.lang.String unitTitle = null;
        java.lang.String productTitle = null;
        java.lang.String productThumbnail = null;
        java.lang.String billText = null;
        java.lang.String priceLabel = null;
        int productTypeId = 0;

        // 0x33 joins the formatter, settings, detail and full-rebind bits, so a change to
        // showPriceInfo alone skips this block.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                boolean transactionSettingsEnableDiscountPercentOnProduct = false;
                boolean transactionSettingsEnableTaxPercentOnProduct = false;
                boolean transactionSettingsEnableDescriptionWithProduct = false;
                // With null settings all three flags stay false, so the discount, tax and
                // description sections all become GONE.
                if (transactionSettings != null) {
                    // read transactionSettings.enableDiscountPercentOnProduct
                    transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    // read transactionSettings.enableTaxPercentOnProduct
                    transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    // read transactionSettings.enableDescriptionWithProduct
                    transactionSettingsEnableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableDiscountPercentOnProduct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableTaxPercentOnProduct) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(transactionSettingsEnableDescriptionWithProduct) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, enableTaxPercentOnProduct true gives taxLayout VISIBLE, while false
                // gives GONE, which also takes the section out of the layout.
                discountVisibility = ((transactionSettingsEnableDiscountPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                taxVisibility = ((transactionSettingsEnableTaxPercentOnProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                descriptionVisibility = ((transactionSettingsEnableDescriptionWithProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // These values are computed for any 0x33 bit, even when only the formatter changed;
            // with a null detail they stay 0.0 and are still formatted.
            double taxPercent = 0.0;
            double discountPercent = 0.0;
            double price = 0.0;
            if (transactionDetail != null) {
                taxPercent = transactionDetail.calculateTaxPercentStr(transactionSettings);
                discountPercent = transactionDetail.calculateDiscountPercentStr(transactionSettings);
                price = transactionDetail.getPrice();
            }
            // With a null formatter the three strings stay null, and the edit texts are then set
            // to null text.
            if (numberFormatter != null) {
                taxPercentText = numberFormatter.handleBigDecimal(taxPercent, transactionSettings);
                discountPercentText = numberFormatter.handleBigDecimal(discountPercent, transactionSettings);
                priceText = numberFormatter.handleBigDecimal(price, transactionSettings);
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // This block runs only for a detail change or a full rebind; a settings-only
                // change leaves these locals null, but their views are written under the same 0x30
                // mask, so they are not cleared.
                double convertedQuantity = 0.0;
                com.garvirix.shopkeeper.database.entities.Product product = null;
                com.garvirix.shopkeeper.database.entities.QuantityUnit currentSelectedUnit = null;
                if (transactionDetail != null) {
                    convertedQuantity = transactionDetail.getConvertedQuantity();
                    description = transactionDetail.getDescription();
                    product = transactionDetail.getProduct();
                    currentSelectedUnit = transactionDetail.getCurrentSelectedUnit();
                }
                // String.valueOf keeps a decimal part for a double, so a quantity of 2 shows as
                // "2.0" and a null detail shows "0.0".
                quantityText = java.lang.String.valueOf(convertedQuantity);
                // With a null product the type id stays 0, and the title and thumbnail stay null.
                if (product != null) {
                    productTypeId = product.getTypeId();
                    productThumbnail = product.getThumbnail();
                    productTitle = product.getTitle();
                }
                if (currentSelectedUnit != null) {
                    unitTitle = currentSelectedUnit.getTitle();
                }
            }

            // The bill depends on both detail and settings, so either bit or a full rebind
            // recomputes it; with a null detail billText stays null and the bill view gets null
            // text.
            if ((dirtyFlags & 0x32L) != 0 && transactionDetail != null) {
                billText = transactionDetail.makeBillStrForCart(transactionSettings);
            }
        }
        // productTypeId is filled only in the 0x30 block above, which always runs when this mask
        // is set because 0x30 lies inside 0x33, so the comparison sees the current product.
        if ((dirtyFlags & 0x30L) != 0) {
            // services are priced as charges
            boolean isService = productTypeId == com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_SERVICES.getValue();
            if((dirtyFlags & 0x30L) != 0) {
                if(isService) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The label comes from string resources through the price label view's own Resources,
            // not through the bound context.
            priceLabel = ((isService) ? (priceLabelView.getResources().getString(R.string.charges)) : (priceLabelView.getResources().getString(R.string.transaction_price)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read (showPriceInfo != null) ? (showPriceInfo) : (false)
            boolean showPriceInfoValue = ViewDataBinding.safeUnbox(showPriceInfo);
            if((dirtyFlags & 0x28L) != 0) {
                if(showPriceInfoValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null or false showPriceInfo hides all four price views at once, and the value is
            // recomputed only for its own bit or a full rebind.
            priceInfoVisibility = ((showPriceInfoValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The tax, discount and price fields are rewritten whenever any of their four input bits
        // is set, which replaces whatever the user has typed in them.
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscountPercent, discountPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaxPercent, taxPercentText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQtyInput, quantityText);
            // The thumbnail is reloaded only when the detail changes or on a full rebind.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.productImage, productThumbnail, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleView, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelView, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTitleView, unitTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on a full rebind, that is the first bind and any later
            // invalidateAll; on each edit of the description it calls
            // productDescriptionAttrChanged, which writes the text back into the detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , productDescriptionAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.discountLayout.setVisibility(discountVisibility);
            this.taxLayout.setVisibility(taxVisibility);
            this.descriptionLayout.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // All four views take the same value, so the price-info views are shown or hidden as a
            // group.
            this.billLayout.setVisibility(priceInfoVisibility);
            this.priceLayout.setVisibility(priceInfoVisibility);
            this.priceInfoLabel.setVisibility(priceInfoVisibility);
            this.priceInfoLayout.setVisibility(priceInfoVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBill, billText);
        }
    }
    // dirty flags: 0x1 numberFormatter, 0x2 transactionSettings, 0x8 showPriceInfo,
    // 0x10 transactionDetail, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
