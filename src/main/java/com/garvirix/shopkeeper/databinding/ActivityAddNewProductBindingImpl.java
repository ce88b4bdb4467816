/*
 * Binds a Product and TransactionSettings to the add-product screen's views, and copies three text
 * fields back into the Product as the user types. Each setter stores its variable, raises its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose inputs changed. Bit 0x8 covers one-time work such as
 * drawables, text watchers and the scanner row, so invalidateAll, which the constructor calls,
 * makes every block run once. Bits from 0x10 upward are set only on the local copy during a pass
 * to record which way a condition went.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.StringUtils;

public class ActivityAddNewProductBindingImpl extends ActivityAddNewProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by their R.id rather than by a binding tag, placed in slots 23 to 26 of the
     * bindings array. They get no expressions here, only the fields the base class receives.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 23);
        sViewsWithIds.put(R.id.etBaseUnit, 24);
        sViewsWithIds.put(R.id.etCategory, 25);
        sViewsWithIds.put(R.id.progLoading, 26);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only when stock is enabled and the product already has an id above zero; see the 0x20
     * and productIdGreaterThan0 steps.
     */
    private final android.widget.LinearLayout mboundView13;
    /**
     * Its visibility comes from the is_barcode_scanner_enabled boolean resource, read only during
     * 0x8 passes.
     */
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.ImageView mboundView2;
    /**
     * Visible only while transactionSettings reports products enabled; a null settings object
     * hides it.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Visible only while transactionSettings reports stock enabled; a null settings object hides
     * it.
     */
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener etBarCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etBarCode's text changes, once executeBindings has attached the watcher under
        // bit 0x8, and writes the text into the current product's digitalId. With no product set,
        // the edit is dropped. No dirty bit is raised, so the views are not re-rendered from the
        // product.
        @Override
        public void onChange() {
            // Inverse of product.digitalId
            java.lang.String productDigitalId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBarCode);
            // product
            com.garvirix.shopkeeper.database.entities.Product product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {




                product.setDigitalId(((java.lang.String) (productDigitalId)));
            }
        }
    };
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the bar-code listener, from etDescription into product.description.
        @Override
        public void onChange() {
            // Inverse of product.description
            java.lang.String productDescription = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // product
            com.garvirix.shopkeeper.database.entities.Product product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {




                product.setDescription(((java.lang.String) (productDescription)));
            }
        }
    };
    private InverseBindingListener etProductTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from etProductTitle into product.title.
        @Override
        public void onChange() {
            // Inverse of product.title
            java.lang.String productTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductTitle);
            // product
            com.garvirix.shopkeeper.database.entities.Product product = mProduct;
            // product != null
            boolean productJavaLangObjectNull = false;



            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {




                product.setTitle(((java.lang.String) (productTitle)));
            }
        }
    };

    public ActivityAddNewProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 27-slot array, indices 0 to 26, using
        // sViewsWithIds for slots 23 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slot views to the base class in its field order. Each cast must match the view
        // type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            );
        // Removes each bound view's tag once the view has been located, so the lookup tags do not
        // stay on the views.
        this.btnSave.setTag(null);
        this.etAvgPrice.setTag(null);
        this.etBarCode.setTag(null);
        this.etCurrentQuantityUnit.setTag(null);
        this.etDescription.setTag(null);
        this.etMinQuantity.setTag(null);
        this.etMinQuantityUnit.setTag(null);
        this.etOpeningQuanityPrice.setTag(null);
        this.etOpeningQuantity.setTag(null);
        this.etOpeningQuantityUnit.setTag(null);
        this.etProductPrice.setTag(null);
        this.etProductTitle.setTag(null);
        this.etPurchasePrice.setTag(null);
        this.etQuentity.setTag(null);
        this.etWholeSalePrice.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivScanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views still show the layout's own
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. That is enough, because 0x8 is part of
                // every mask tested in executeBindings (0xd, 0xc, 0x9 and 0x8), so every block
                // runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including the all-ones starting value, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its setter and returns false for any other id, so callers can
        // tell the variable is not part of this layout. A value of the wrong class throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setProduct((com.garvirix.shopkeeper.database.entities.Product) variable);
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
    public void setProduct(com.garvirix.shopkeeper.database.entities.Product Product) {
        // The reference is stored outside the lock and bit 0x1 is set inside it.
        // notifyPropertyChanged uses the same id 26 that setVariable routes here.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setStringUtils(com.garvirix.shopkeeper.utils.StringUtils StringUtils) {
        // Stores the instance only, with no dirty bit and no rebind. executeBindings calls the
        // StringUtils.Companion helpers, so this field is not read there.
        this.mStringUtils = StringUtils;
    }
    @Override
    public void setTransactionSettings(com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x4 triggers every block masked by 0xd or 0xc, which covers both the visibility
            // toggles and the number formatting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing a Product or TransactionSettings in
        // place does not refresh the views. The caller has to call the setter again or call
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the same lock the setters use. A setter that runs
        // during this pass raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDescription = null;
        java.lang.String productDigitalId = null;
        double productMinimumQuantity = 0;
        java.lang.String stringUtilsHandleBigDecimalQuantityStrTransactionSettingsMinimumQuantityJavaLangString = null;
        double productQuantity = 0;
        java.lang.String stringUtilsHandleBigDecimalTransactionSettingsWholesalePriceJavaLangString = null;
        double productAveragePurchasePrice = 0;
        double productPurchasePrice = 0;
        double productOpeningQuantity = 0;
        // A local copy, so the whole pass uses one product even if setProduct runs meanwhile. The
        // same applies to transactionSettings below.
        Product product = mProduct;
        java.lang.String stringUtilsHandleBigDecimalQuantityStrTransactionSettingsOpeningQuantityJavaLangString = null;
        java.lang.String stringUtilsHandleBigDecimalQuantityStrTransactionSettingsQuantityJavaLangString = null;
        double productOpeningQuantityPurchasePrice = 0;
        java.lang.String stringUtilsHandleBigDecimalTransactionSettingsPurchasePriceJavaLangString = null;
        int transactionSettingsProductsEnabledViewVISIBLEViewGONE = 0;
        double productWholesalePrice = 0;
        int transactionSettingsStockEnabledViewVISIBLEViewGONE = 0;
        double productPrice = 0;
        java.lang.String stringUtilsHandleBigDecimalTransactionSettingsPriceJavaLangString = null;
        TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.String stringUtilsHandleBigDecimalTransactionSettingsAveragePurchasePriceJavaLangString = null;
        boolean transactionSettingsProductsEnabled = false;
        boolean mboundView18BarcodeScannerEnabled = false;
        java.lang.String productTitle = null;
        boolean transactionSettingsStockEnabled = false;
        java.lang.String stringUtilsHandleBigDecimalTransactionSettingsOpeningQuantityPurchasePriceJavaLangString = null;
        int productId = 0;
        boolean productIdGreaterThan0 = false;
        int productIdGreaterThan0ViewVISIBLEViewGONE = 0;

        // dirty flags: 0x1 product, 0x4 transactionSettings, 0x8 bindings that depend on no variable
        if ((dirtyFlags & 0xdL) != 0) {



                // Numeric fields are read whenever either variable changes, because their
                // formatting depends on transactionSettings. A null product, a null quantities
                // object or a null opening quantity leaves the value at 0, which is still
                // formatted and shown.
                if (product != null) {
                    // read product.wholesalePrice
                    productWholesalePrice = product.getWholeSalePrice();
                    // read product.minimumQuantity
                    productMinimumQuantity = product.getProductQuantities() != null ? product.getProductQuantities().getMinimumQuantity() : 0;
                    // read product.price
                    productPrice = product.getRetailPrice();
                    // read product.quantity
                    productQuantity = product.getCurrentQuantity();
                    // read product.openingQuantity
                    productOpeningQuantity = product.getOpeningQuantity() != null ? product.getOpeningQuantity() : 0;
                    // read product.purchasePrice
                    productPurchasePrice = product.getPurchasePrice();
                    // read product.averagePurchasePrice
                    productAveragePurchasePrice = product.getAveragePurchasePrice();
                    // read product.openingQuantityPurchasePrice
                    productOpeningQuantityPurchasePrice = product.getOpeningQuantityPurchasePrice();
                }
            // A null settings object leaves stockEnabled false, so the stock rows are hidden.
            if (transactionSettings != null) {
                // read transactionSettings.stockEnabled
                transactionSettingsStockEnabled = transactionSettings.isStockEnabled();
            }
            // Bit 0x20 records that stock is enabled, and it later gates reading product.id. Bit
            // 0x10 records the opposite.
            if ((dirtyFlags & 0xdL) != 0) {
                if (transactionSettingsStockEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (transactionSettingsStockEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read StringUtils.handleBigDecimal(double,TransactionSettings)
                stringUtilsHandleBigDecimalTransactionSettingsWholesalePriceJavaLangString = StringUtils.Companion.handleBigDecimal(productWholesalePrice, transactionSettings);
                // read StringUtils.handleBigDecimalQuantityStr(double,TransactionSettings)
                stringUtilsHandleBigDecimalQuantityStrTransactionSettingsMinimumQuantityJavaLangString = StringUtils.Companion.handleBigDecimalQuantityStr(productMinimumQuantity, transactionSettings);
                // read StringUtils.handleBigDecimal(double,TransactionSettings)
                stringUtilsHandleBigDecimalTransactionSettingsPriceJavaLangString = StringUtils.Companion.handleBigDecimal(productPrice, transactionSettings);
                // read StringUtils.handleBigDecimalQuantityStr(double,TransactionSettings)
                stringUtilsHandleBigDecimalQuantityStrTransactionSettingsQuantityJavaLangString = StringUtils.Companion.handleBigDecimalQuantityStr(productQuantity, transactionSettings);
                // read StringUtils.handleBigDecimalQuantityStr(double,TransactionSettings)
                stringUtilsHandleBigDecimalQuantityStrTransactionSettingsOpeningQuantityJavaLangString = StringUtils.Companion.handleBigDecimalQuantityStr(productOpeningQuantity, transactionSettings);
                // read StringUtils.handleBigDecimal(double,TransactionSettings)
                stringUtilsHandleBigDecimalTransactionSettingsPurchasePriceJavaLangString = StringUtils.Companion.handleBigDecimal(productPurchasePrice, transactionSettings);
                // read StringUtils.handleBigDecimal(double,TransactionSettings)
                stringUtilsHandleBigDecimalTransactionSettingsAveragePurchasePriceJavaLangString = StringUtils.Companion.handleBigDecimal(productAveragePurchasePrice, transactionSettings);
                // read StringUtils.handleBigDecimal(double,TransactionSettings)
                stringUtilsHandleBigDecimalTransactionSettingsOpeningQuantityPurchasePriceJavaLangString = StringUtils.Companion.handleBigDecimal(productOpeningQuantityPurchasePrice, transactionSettings);
            // By now every price and quantity has been formatted through the StringUtils companion
            // helpers together with transactionSettings, which may be null. Prices use
            // handleBigDecimal and quantities use handleBigDecimalQuantityStr.
            if ((dirtyFlags & 0xcL) != 0) {
                if (transactionSettingsStockEnabled) {
                    transactionSettingsStockEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    transactionSettingsStockEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // The text fields that also write back are refreshed only when the product changes or
            // on a full pass. A settings-only change leaves the title, bar code and description
            // the user typed untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.digitalId
                    productDigitalId = product.getDigitalId();
                    // read product.description
                    productDescription = product.getDescription();
                }
            }
            // Same null handling as stockEnabled: missing settings hide the products row.
            if ((dirtyFlags & 0xcL) != 0) {
                if (transactionSettings != null) {
                    // read transactionSettings.productsEnabled
                    transactionSettingsProductsEnabled = transactionSettings.isProductsEnabled();
                }
                if (transactionSettingsProductsEnabled) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (transactionSettingsProductsEnabled) {
                    transactionSettingsProductsEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    transactionSettingsProductsEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // The resource is read through mboundView18's Resources, so it follows that view's current
        // configuration, and only on 0x8 passes.
        if ((dirtyFlags & 0x8L) != 0) {
                // read mboundView18.getResources().getBoolean(R.bool.is_barcode_scanner_enabled)
                mboundView18BarcodeScannerEnabled = mboundView18.getResources().getBoolean(R.bool.is_barcode_scanner_enabled);
                if (mboundView18BarcodeScannerEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // The id is read only when stock is enabled, because bit 0x20 is set only in that case.
        // Otherwise productIdGreaterThan0 stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (product != null) {
                    // read product.id
                    productId = product.getId();
                }
                // read (product.id) > (0)
                productIdGreaterThan0 = (productId) > (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // the row is shown only for a saved product while stock is enabled
                if (!transactionSettingsStockEnabled) {
                    productIdGreaterThan0 = false;
                }
                // For example, id 5 with stock enabled gives VISIBLE. A new product with id 0, or
                // any id while stock is disabled, gives GONE.
                if (productIdGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (productIdGreaterThan0) {
                    productIdGreaterThan0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    productIdGreaterThan0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // One-time setup, repeated only by invalidateAll: fixed drawables, the scanner row and the
        // text watchers. Attaching the watchers here keeps each EditText from gaining a second
        // copy on later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSave, AppCompatResources.getDrawable(this.btnSave.getContext(), R.drawable.ic_save));
            // The last argument is the inverse listener, which copies typed text into the product.
            // The other three callbacks are unused here.
            TextViewBindingAdapter.setTextWatcher(this.etBarCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etBarCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etCurrentQuantityUnit, AppCompatResources.getDrawable(this.etCurrentQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDescriptionandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.etMinQuantityUnit, AppCompatResources.getDrawable(this.etMinQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setDrawableEnd(this.etOpeningQuantityUnit, AppCompatResources.getDrawable(this.etOpeningQuantityUnit.getContext(), R.drawable.ccp_ic_arrow_drop_down));
            TextViewBindingAdapter.setTextWatcher(this.etProductTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etProductTitleandroidTextAttrChanged);
            ImageViewBindingAdapter.setImageDrawable(this.ivPhoto, AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.img_loading_pics));
            ImageViewBindingAdapter.setImageDrawable(this.ivScanner, AppCompatResources.getDrawable(this.ivScanner.getContext(), R.drawable.ic_scanner));
            // The earlier branch bits 0x200 and 0x100 are not consulted. The boolean is applied
            // directly.
            this.mboundView18.setVisibility(mboundView18BarcodeScannerEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_edit));
        }
        // Both visibilities are recomputed only when transactionSettings changes or on a full
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setVisibility(transactionSettingsProductsEnabledViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(transactionSettingsStockEnabledViewVISIBLEViewGONE);
        }
        // Product-driven text. A change from the user flows out through the inverse listeners, and
        // a new product flows back in here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBarCode, productDigitalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductTitle, productTitle);
        }
        // Formatted numbers and the saved-product row. These run for product changes, settings
        // changes and full passes alike.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAvgPrice, stringUtilsHandleBigDecimalTransactionSettingsAveragePurchasePriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinQuantity, stringUtilsHandleBigDecimalQuantityStrTransactionSettingsMinimumQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpeningQuanityPrice, stringUtilsHandleBigDecimalTransactionSettingsOpeningQuantityPurchasePriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpeningQuantity, stringUtilsHandleBigDecimalQuantityStrTransactionSettingsOpeningQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductPrice, stringUtilsHandleBigDecimalTransactionSettingsPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPurchasePrice, stringUtilsHandleBigDecimalTransactionSettingsPurchasePriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuentity, stringUtilsHandleBigDecimalQuantityStrTransactionSettingsQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWholeSalePrice, stringUtilsHandleBigDecimalTransactionSettingsWholesalePriceJavaLangString);
            this.mboundView13.setVisibility(productIdGreaterThan0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
