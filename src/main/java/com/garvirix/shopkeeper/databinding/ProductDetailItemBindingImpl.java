/*
 * Shows one transaction line: the product image and title, a trailing drawable that marks recipe
 * products, the price, the quantity with its unit, the flat discount, the flat tax, the line total
 * and an optional description. Each of the three setters sets its own dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and uses masks of them, so
 * it recomputes and writes only the views whose inputs changed. The settings decide which amount
 * views are visible, the formatter turns each amount into text and the detail supplies the raw
 * values. Without a formatter the amount texts stay null; without settings the amount views are
 * hidden.
 */
package com.garvirix.shopkeeper.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductDetailItemBindingImpl extends ProductDetailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id; all nine slots are filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ProductDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root layout at 0, the image at 1 and the text views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It sits inside every mask that executeBindings
                // tests (0xa, 0xc, 0xe and 0xf), so an invalidate rewrites every view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the three handled here, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 41: numberFormatter, 73: transactionDetail, 75: transactionSettings
        if (41 == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else if (73 == variableId) {
            setTransactionDetail((com.garvirix.shopkeeper.database.entities.TransactionDetail) variable);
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
    public void setNumberFormatter(com.garvirix.shopkeeper.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            // Bit 0x1 falls only within mask 0xf, so a new formatter reformats the four amount
            // texts without rereading the product fields or the visibility switches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransactionDetail(com.garvirix.shopkeeper.database.entities.TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            // Bit 0x2 falls within masks 0xa, 0xe and 0xf. It covers the product image, title,
            // drawable and description, the quantity text and the amount texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x4 falls within masks 0xc, 0xe and 0xf. It covers the visibility of the amount
            // views, the quantity text and the amount texts, but not the product views.
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.utils.NumberFormatter numberFormatter = mNumberFormatter;
        com.garvirix.shopkeeper.database.entities.TransactionDetail transactionDetail = mTransactionDetail;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        // These defaults apply when an input is null: 0 for amounts and the type id, null for
        // strings and false for switches.
        double transactionDetailDotFlatDiscount = 0;
        java.lang.String transactionDetailDotDescription = null;
        double transactionDetailDotFlatTax = 0;
        java.lang.String numberFormatterStringTransactionDetailDotPriceTransactionSettings = null;
        com.garvirix.shopkeeper.database.entities.Product transactionDetailDotProduct = null;
        java.lang.String transactionDetailDotGetConvertedQtyWithUnitNametransactionSettings = null;
        int transactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE = 0;
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIntSymbolUtilsEqualsTransactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue = null;
        int transactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE = 0;
        int transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE2 = 0;
        boolean transactionSettingsEnableDiscountPercentOnProduct = false;
        java.lang.String numberFormatterStringTransactionDetailDotCalculateBilltransactionSettings = null;
        boolean transactionSettingsEnableTaxPercentOnProduct = false;
        java.lang.String numberFormatterStringTransactionDetailDotFlatDiscounttransactionSettings = null;
        int transactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue = 0;
        double transactionDetailDotPrice = 0;
        boolean transactionSettingsIsCashInOutEnabled = false;
        java.lang.String numberFormatterStringTransactionDetailDotFlatTaxtransactionSettings = null;
        double transactionDetailDotCalculateBillTransactionSettings = 0;
        int transactionDetailDotProductTypeId = 0;
        java.lang.String transactionDetailDotProductThumbnail = null;
        int transactionDetailDescriptionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String transactionDetailDotProductTitle = null;
        boolean utilsStringTransactionDetailDotDescriptionEmpty = false;

        // Outer gate. Each inner block checks its own mask, so it reads only the inputs tied to a
        // changed variable.
        if ((dirtyFlags & 0xfL) != 0) {


            // Detail-dependent reads. With a null detail or a null product, the title and
            // thumbnail stay null and the type id stays 0.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (transactionDetail != null) {
                        // read transactionDetail.description
                        transactionDetailDotDescription = transactionDetail.getDescription();
                        // read transactionDetail.product
                        transactionDetailDotProduct = transactionDetail.getProduct();
                    }


                    // read TextUtils.isEmpty(transactionDetail.description)
                    utilsStringTransactionDetailDotDescriptionEmpty = TextUtils.isEmpty(transactionDetailDotDescription);
                if((dirtyFlags & 0xaL) != 0) {
                    if(utilsStringTransactionDetailDotDescriptionEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read TextUtils.isEmpty(transactionDetail.description) ? View.GONE : View.VISIBLE
                    transactionDetailDescriptionEmptyViewGONEViewVISIBLE = ((utilsStringTransactionDetailDotDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));

                // The type id, thumbnail and title are read only when the detail has a product.
                // The TYPE_RECIPE value read next is compared with this type id further down.
                if (transactionDetailDotProduct != null) {
                    // read transactionDetail.product.typeId
                    transactionDetailDotProductTypeId = transactionDetailDotProduct.getTypeId();
                    // read transactionDetail.product.thumbnail
                    transactionDetailDotProductThumbnail = transactionDetailDotProduct.getThumbnail();
                    // read transactionDetail.product.title
                    transactionDetailDotProductTitle = transactionDetailDotProduct.getTitle();
                }


                    // read com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_RECIPE.getValue()
                    transactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue = com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_RECIPE.getValue();
            }
            // The amounts are reread on any change, even a formatter-only one, because all four
            // texts depend on every input. calculateBill receives the settings even when they are
            // null.
            if (transactionDetail != null) {
                // read transactionDetail.getFlatDiscount()
                transactionDetailDotFlatDiscount = transactionDetail.getFlatDiscount();
                // read transactionDetail.getPrice()
                transactionDetailDotPrice = transactionDetail.getPrice();
                // read transactionDetail.getFlatTax()
                transactionDetailDotFlatTax = transactionDetail.getFlatTax();
                // read transactionDetail.calculateBill(transactionSettings)
                transactionDetailDotCalculateBillTransactionSettings = transactionDetail.calculateBill(transactionSettings);
            }

            // Without a formatter, all four amount strings stay null, and the later setText calls
            // write those nulls.
            if (numberFormatter != null) {
                // read numberFormatter.handleBigDecimal(TransactionDetail.flatDiscount,transactionSettings)
                numberFormatterStringTransactionDetailDotFlatDiscounttransactionSettings = numberFormatter.handleBigDecimal(transactionDetailDotFlatDiscount,transactionSettings);
                // read numberFormatter.handleBigDecimal(transactionDetail.price,transactionSettings)
                numberFormatterStringTransactionDetailDotPriceTransactionSettings = numberFormatter.handleBigDecimal(transactionDetailDotPrice,transactionSettings);
                // read numberFormatter.handleBigDecimal(transactionDetail.flatTax,transactionSettings)
                numberFormatterStringTransactionDetailDotFlatTaxtransactionSettings = numberFormatter.handleBigDecimal(transactionDetailDotFlatTax,transactionSettings);
                // read numberFormatter.handleBigDecimal(TransactionDetail.calculateBill(),transactionSettings)
                numberFormatterStringTransactionDetailDotCalculateBilltransactionSettings = numberFormatter.handleBigDecimal(transactionDetailDotCalculateBillTransactionSettings,transactionSettings);
            }
            if((dirtyFlags & 0xcL) != 0) {

                    // With null settings all three switches stay false, which later hides the
                    // price, discount, tax and total views.
                    if (transactionSettings != null) {
                        // read transactionSettings.enableTaxPercentOnProduct
                        transactionSettingsEnableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                        // read transactionSettings.isCashInOutEnabled()
                        transactionSettingsIsCashInOutEnabled = transactionSettings.isCashInOutEnabled();
                        // read transactionSettings.enableDiscountPercentOnProduct
                        transactionSettingsEnableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    }


                if((dirtyFlags & 0xcL) != 0) {
                    if(transactionSettingsEnableTaxPercentOnProduct) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(transactionSettingsIsCashInOutEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(transactionSettingsEnableDiscountPercentOnProduct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read transactionSettings.enableTaxPercentOnProduct ? View.VISIBLE : View.GONE
                    transactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE = ((transactionSettingsEnableTaxPercentOnProduct) ? (View.VISIBLE) : (View.GONE));
                    // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                    transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE = ((transactionSettingsIsCashInOutEnabled) ? (View.VISIBLE) : (View.GONE));
                    // read transactionSettings.isCashInOutEnabled() ? View.VISIBLE : View.GONE
                    transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE2 = ((transactionSettingsIsCashInOutEnabled) ? (View.VISIBLE) : (View.GONE));
                    // read transactionSettings.enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE
                    transactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE = ((transactionSettingsEnableDiscountPercentOnProduct) ? (View.VISIBLE) : (View.GONE));
            }
            // The quantity text depends on both the detail and the settings. String.valueOf on a
            // null String picks the Object overload, so a null detail or a null result shows the
            // literal text null.
            if((dirtyFlags & 0xeL) != 0) {

                if (transactionDetail != null) {
                    // read transactionDetail.getConvertedQtyWithUnitName(transactionSettings)
                    transactionDetailDotGetConvertedQtyWithUnitNametransactionSettings = transactionDetail.getConvertedQtyWithUnitName(transactionSettings);
                }


                    // read String.valueOf(transactionDetail.getConvertedQtyWithUnitName(transactionSettings))
                    transactionDetailDotGetConvertedQtyWithUnitNametransactionSettings = java.lang.String.valueOf(transactionDetailDotGetConvertedQtyWithUnitNametransactionSettings);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // A recipe product gets ccp_ic_arrow_drop_down at the end of its title, and any other
            // product gets ic_empty_drawable. With a null product, the type id 0 goes through the
            // same comparison.
            if((transactionDetailDotProductTypeId) == (transactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue)) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // read transactionDetail.product.typeId == ProductTypeEnum.TYPE_RECIPE.getValue() ? ccp_ic_arrow_drop_down : ic_empty_drawable
            androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIntSymbolUtilsEqualsTransactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), (((transactionDetailDotProductTypeId) == (transactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue)) ? (com.garvirix.shopkeeper.R.drawable.ccp_ic_arrow_drop_down) : (com.garvirix.shopkeeper.R.drawable.ic_empty_drawable)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The image, title, drawable and description are written only when the detail or the
            // full-refresh bit changed.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivProduct, transactionDetailDotProductThumbnail, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionDetailDotProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIntSymbolUtilsEqualsTransactionDetailDotProductTypeIdProductTypeEnumTYPERECIPEGetValue);
            // The description view is GONE whenever TextUtils.isEmpty holds, so null and empty
            // text both hide it.
            this.mboundView8.setVisibility(transactionDetailDescriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, transactionDetailDotDescription);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The price (3) and the total (7) follow isCashInOutEnabled, while the discount (5)
            // and the tax (6) follow their percent switches. Each view is VISIBLE only when its
            // switch is true.
            this.mboundView3.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE2);
            this.mboundView5.setVisibility(transactionSettingsEnableDiscountPercentOnProductViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(transactionSettingsEnableTaxPercentOnProductViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(transactionSettingsIsCashInOutEnabledViewVISIBLEViewGONE);
        }
        // Runs on any change. Example: setTransactionSettings alone leaves bits 0x4, so this
        // block, the visibility block and the quantity block run, while the 0xa product block is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numberFormatterStringTransactionDetailDotPriceTransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, numberFormatterStringTransactionDetailDotFlatDiscounttransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberFormatterStringTransactionDetailDotFlatTaxtransactionSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, numberFormatterStringTransactionDetailDotCalculateBilltransactionSettings);
        }
        // A change to the detail alone or to the settings alone reaches this write through mask
        // 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, transactionDetailDotGetConvertedQtyWithUnitNametransactionSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
