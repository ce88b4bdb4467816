/*
 * Binds one transaction line row to a TransactionDetail, filling the product thumbnail, title,
 * price, quantity, unit, discount, tax, description and bill text, with numbers formatted through
 * a NumberFormatter and the TransactionSettings. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * instance lock and refreshes only the views whose inputs changed. Bit 0x20 is the full-refresh
 * bit and belongs to every mask, so invalidateAll redraws everything. Only the description field
 * flows back to the model, through an inverse listener attached on a full refresh.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.database.entities.QuantityUnit;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;
import com.garvirix.shopkeeper.enums.ProductTypeEnum;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public class FragmentTransactionProductItemBindingW840dpImpl extends FragmentTransactionProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id rather than by layout tag, and land at slots 18 and 19
        // of the 20-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnit, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener productDescriptionListener = new InverseBindingListener() {
        // Runs after each text change once executeBindings has attached it. It reads the
        // description field's current text and writes it into the bound TransactionDetail. With no
        // detail bound, the edit is dropped. TextViewBindingAdapter.setText returns without
        // touching the field when the text already matches, so this round trip does not loop back.
        @Override
        public void onChange() {
            // Inverse of transactionDetail.description
            //         is transactionDetail.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etProductDescription);
            // transactionDetail != null
            boolean transactionDetailJavaLangObjectNull = false;
            // transactionDetail
            TransactionDetail transactionDetail = mTransactionDetail;

            transactionDetailJavaLangObjectNull = (transactionDetail) != (null);
            if (transactionDetailJavaLangObjectNull) {
                transactionDetail.setDescription((java.lang.String) callbackArg_0);
            }
        }
    };
    // mDirtyFlags
    private  long mDirtyFlags = -1L;
    /**
     * Collects the 20 views of the inflated row into one array, using layout tags and the two ids
     * above, then passes that array to the private constructor.
     */
    public FragmentTransactionProductItemBindingW840dpImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionProductItemBindingW840dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class the views it exposes as public fields. Slot 19 is the delete button
        // and slot 18 the unit layout, as mapped in the static block.
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (EditText) bindings[11]
            , (EditText) bindings[17]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[18]
            , (EditText) bindings[15]
            );
        // Clears each view's layout tag now that mapBindings has located it. setRootTag then
        // records this binding on the root view.
        this.etDiscountPercent.setTag(null);
        this.etProductDescription.setTag(null);
        this.etProductPrice.setTag(null);
        this.etQtyInput.setTag(null);
        this.etTaxPercent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvProductBill.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-refresh bit, which every mask in
                // executeBindings contains. One pass then redraws all views and attaches the
                // description listener. Bits 0x1, 0x2, 0x8 and 0x10 belong to the formatter,
                // settings, price-info and transaction detail setters.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked a change that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id, the same id each setter passes to notifyPropertyChanged.
        // An id not listed here changes nothing and returns false.
        boolean variableSet = true;
        if (41 == variableId) {
            setNumberFormatter((NumberFormatter) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
        }
        else if (15 == variableId) {
            setContext((Context) variable);
        }
        else if (66 == variableId) {
            setShowPriceInfo((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setTransactionDetail((TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberFormatter(@Nullable NumberFormatter NumberFormatter) {
        // Bit 0x1 appears only in mask 0x33, so a new formatter redraws just the price, discount
        // and tax texts.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable TransactionSettings TransactionSettings) {
        // Bit 0x2 is in masks 0x33, 0x22 and 0x32. A settings change therefore redraws the
        // formatted numbers, the discount, tax and description row visibility, and the bill text.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Stores the context without setting a dirty bit or requesting a rebind, so a new context
        // alone refreshes no view.
        this.mContext = Context;
    }
    @Override
    public void setShowPriceInfo(@Nullable java.lang.Boolean ShowPriceInfo) {
        // Bit 0x8 falls only in mask 0x28, which shows or hides the four price-info views
        // together.
        this.mShowPriceInfo = ShowPriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTransactionDetail(@Nullable TransactionDetail TransactionDetail) {
        // Bit 0x10 is in masks 0x33, 0x30 and 0x32. A new detail refreshes every text on the row
        // but leaves the settings-driven visibilities as they were.
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed model field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter that runs during this pass
        // re-marks its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the bound values into locals so the whole pass works from one snapshot.
        NumberFormatter numberFormatter = mNumberFormatter;
        TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.Boolean showPriceInfo = mShowPriceInfo;
        TransactionDetail transactionDetail = mTransactionDetail;
        java.lang.String taxPercentText = null;
        java.lang.String discountPercentText = null;
        java.lang.String priceText = null;
        java.lang.String transactionDetailDescription = null;
        java.lang.String quantityText = null;
        java.lang.String unitTitle = null;
        java.lang.String productTitle = null;
        int descriptionVisibility = 0;
        java.lang.String productThumbnail = null;
        int taxVisibility = 0;
        int discountVisibility = 0;
        java.lang.String billText = null;
        int productTypeId = 0;

        // Mask 0x33 covers the formatter, settings, detail and full refresh. Values computed in
        // this block also feed the narrower masks below.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                boolean enableDiscountPercentOnProduct = false;
                boolean enableTaxPercentOnProduct = false;
                boolean enableDescriptionWithProduct = false;
                // With no settings bound, all three flags stay false and the discount, tax and
                // description rows are set to GONE.
                if (transactionSettings != null) {
                    enableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    enableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                    enableDescriptionWithProduct = transactionSettings.enableDescriptionWithProduct;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= enableDiscountPercentOnProduct ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= enableTaxPercentOnProduct ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= enableDescriptionWithProduct ? 0x200L : 0x100L;
                }
                discountVisibility = ((enableDiscountPercentOnProduct) ? (View.VISIBLE) : (View.GONE));
                taxVisibility = ((enableTaxPercentOnProduct) ? (View.VISIBLE) : (View.GONE));
                descriptionVisibility = ((enableDescriptionWithProduct) ? (View.VISIBLE) : (View.GONE));
            }

            double transactionDetailConvertedQuantity = 0;
            double transactionDetailCalculateTaxPercentStr = 0;
            double transactionDetailCalculateDiscountPercentStr = 0;
            double transactionDetailPrice = 0;
            // With no detail bound, tax, discount and price stay 0, and the formatter renders them
            // like any zero.
            if (transactionDetail != null) {
                transactionDetailCalculateTaxPercentStr = transactionDetail.calculateTaxPercentStr(transactionSettings);
                transactionDetailCalculateDiscountPercentStr = transactionDetail.calculateDiscountPercentStr(transactionSettings);
                transactionDetailPrice = transactionDetail.getPrice();
            }
            // Without a formatter the three texts stay null and are still written below, blanking
            // the price, discount and tax fields.
            if (numberFormatter != null) {
                taxPercentText = numberFormatter.handleBigDecimal(transactionDetailCalculateTaxPercentStr, transactionSettings);
                discountPercentText = numberFormatter.handleBigDecimal(transactionDetailCalculateDiscountPercentStr, transactionSettings);
                priceText = numberFormatter.handleBigDecimal(transactionDetailPrice, transactionSettings);
            }
            // Only a new detail or a full refresh (mask 0x30) reloads quantity, description,
            // product and unit.
            if ((dirtyFlags & 0x30L) != 0) {
                Product transactionDetailProduct = null;
                QuantityUnit transactionDetailCurrentSelectedUnit = null;
                if (transactionDetail != null) {
                    transactionDetailConvertedQuantity = transactionDetail.getConvertedQuantity();
                    transactionDetailDescription = transactionDetail.getDescription();
                    transactionDetailProduct = transactionDetail.getProduct();
                    transactionDetailCurrentSelectedUnit = transactionDetail.getCurrentSelectedUnit();
                }
                // String.valueOf on a double keeps a decimal part: a converted quantity of 2 shows
                // as "2.0", and with no detail bound the field shows "0.0".
                quantityText = java.lang.String.valueOf(transactionDetailConvertedQuantity);
                // Product and unit may each be null on their own. A missing one leaves its title
                // and thumbnail null and the type id 0.
                if (transactionDetailProduct != null) {
                    productTypeId = transactionDetailProduct.getTypeId();
                    productThumbnail = transactionDetailProduct.getThumbnail();
                    productTitle = transactionDetailProduct.getTitle();
                }
                if (transactionDetailCurrentSelectedUnit != null) {
                    unitTitle = transactionDetailCurrentSelectedUnit.getTitle();
                }
            }
            // Built only when a detail exists; otherwise billText stays null and the bill view is
            // emptied below.
            if ((dirtyFlags & 0x32L) != 0 && transactionDetail != null) {
                billText = transactionDetail.makeBillStrForCart(transactionSettings);
            }
        }

        // price label reads "charges" for services, "price" otherwise
        java.lang.String priceLabel = null;
        // productTypeId is still 0 when no detail or product is bound, and that 0 goes through the
        // same comparison.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean isService = productTypeId == ProductTypeEnum.TYPE_SERVICES.getValue();
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= isService ? 0x2000L : 0x1000L;
            }
            priceLabel = mboundView4.getResources().getString(isService ? R.string.charges : R.string.transaction_price);
        }

        int priceInfoVisibility = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null Boolean into false, so price info stays hidden until
            // showPriceInfo is set to true.
            boolean showPriceInfoValue = ViewDataBinding.safeUnbox(showPriceInfo);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= showPriceInfoValue ? 0x8000L : 0x4000L;
            }
            priceInfoVisibility = ((showPriceInfoValue) ? (View.VISIBLE) : (View.GONE));
        }

        // TextViewBindingAdapter.setText skips a view that already shows equal text, so the cursor
        // of a field being edited stays in place.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.etDiscountPercent, discountPercentText);
            TextViewBindingAdapter.setText(this.etProductPrice, priceText);
            TextViewBindingAdapter.setText(this.etTaxPercent, taxPercentText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.etProductDescription, transactionDetailDescription);
            TextViewBindingAdapter.setText(this.etQtyInput, quantityText);
            DataBindingAdapter.loadImage(this.mboundView1, productThumbnail, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            TextViewBindingAdapter.setText(this.mboundView4, priceLabel);
            TextViewBindingAdapter.setText(this.mboundView8, unitTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh (bit 0x20). The listener is registered on the first
            // bind and again after each invalidateAll, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etProductDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, productDescriptionListener);
        }
        // The three optional rows follow the settings flags computed in the 0x22 block, so with no
        // settings they stay hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView10.setVisibility(discountVisibility);
            this.mboundView12.setVisibility(taxVisibility);
            this.mboundView16.setVisibility(descriptionVisibility);
        }
        // One boolean drives all four price-info views, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView14.setVisibility(priceInfoVisibility);
            this.mboundView3.setVisibility(priceInfoVisibility);
            this.mboundView6.setVisibility(priceInfoVisibility);
            this.mboundView9.setVisibility(priceInfoVisibility);
        }
        // Runs on settings or detail changes. A null detail leaves billText null and empties the
        // bill view.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductBill, billText);
        }
    }
}
