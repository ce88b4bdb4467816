/*
 * Binds a transaction detail screen's views to a number formatter, transaction settings, a
 * transaction type helper, a transaction and a customer. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then computes texts and visibilities only for the groups whose inputs
 * changed, and writes them to the mapped views. The constructor maps 47 view slots, clears their
 * tags and calls invalidateAll, so the first pass writes every view.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.database.entities.Party;
import com.garvirix.shopkeeper.database.entities.PaymentMethod;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;
import com.garvirix.shopkeeper.database.entities.WareHouse;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.CommonMethods;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.utils.TransactionTypeHelper;

import java.util.ArrayList;

/**
 * Holds direct references to the laid-out views, and keeps the dirty bits that decide which groups
 * of views executeBindings rewrites.
 */
public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 43 to 46. These are views that carry an id but no binding
     * expression, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads from the bindings
        // array, or the wrong view would be cast and handed to the superclass.
        sViewsWithIds.put(R.id.tvProfitLbl, 43);
        sViewsWithIds.put(R.id.tvProfitValue, 44);
        sViewsWithIds.put(R.id.tvPaymentMethodToLbl, 45);
        sViewsWithIds.put(R.id.mediaFragmentHolder, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives the localized transaction type text on each transaction rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container whose visibility needs both products enabled and a non-empty transaction detail
     * list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The views in slots 11, 12, 13, 14 and 9 follow settings flags: the cash in/out, discount
     * percent and tax percent switches.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slots 16, 17 and 18 share the shipping address visibility. Slot 17 also carries the address
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Slots 19, 20 and 21 share the description visibility. Slot 20 also carries the description
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Bill row, shown only when the type helper allows bills for the transaction's type. Its total
     * text is in slot 23.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Additional charges row, shown only for charges above zero. Slot 25 holds its prefix and slot
     * 26 its amount.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Flat tax row, shown only for tax above zero. Its amount text is in slot 28.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Discount row, controlled by the type helper. Its flat discount text is in slot 30.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Payable row, controlled by the type helper. Slot 32 holds the payable amount and slot 33 the
     * total paid.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Profit container, shown only when the transaction reports that profit should be shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Slots 35 to 42 come in container and title pairs: payment to, payment from, warehouse from
     * and warehouse to. Each container is shown only when its object is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Customer section container. Its visibility needs customers enabled in settings and a
     * customer on the transaction itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Shows the customer balance text, yet its visibility follows the cash in/out setting rather
     * than the customer.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 47-slot array: tagged views by
     * their tag index and id-only views through sViewsWithIds.
     */
    public ActivityTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, so each cast below depends on the slot layout
     * fixed by the layout file.
     */
    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked. The views passed
        // after it become the superclass's id-named fields, in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views no longer
        // carry binding markers.
        this.ivCustomer.setTag(null);
        this.listProducts.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // the root later.
        setRootTag(root);
        // Forces a complete first pass. Without it, views would stay as inflated until some setter
        // ran.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, so any earlier bits are dropped. Every group mask tested in
     * executeBindings (0x42, 0x48, 0x49, 0x4a, 0x4b, 0x4c, 0x50, 0x53 and the outer ones) includes
     * 0x40, so the next pass recomputes and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * call and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the binding variable id and casts to the matching type. A wrong object type
     * raises ClassCastException. An unknown id returns false without touching any state, which
     * lets a caller tell whether this layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setNumberFormatter((com.garvirix.shopkeeper.utils.NumberFormatter) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (77 == variableId) {
            setTransactionTypeHelper((com.garvirix.shopkeeper.utils.TransactionTypeHelper) variable);
        }
        else if (72 == variableId) {
            setTransaction((com.garvirix.shopkeeper.database.entities.DbTransaction) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.garvirix.shopkeeper.database.entities.Party) variable);
        }
        else if (53 == variableId) {
            setProfit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here that marks a bit follows the same order: store the field, OR its bit under
     * the lock, notify listeners of the property id, then request a rebind. The bit must be set
     * before the rebind, or the pass would find nothing dirty for this variable.
     */
    @Override
    public void setNumberFormatter(@Nullable com.garvirix.shopkeeper.utils.NumberFormatter NumberFormatter) {
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTransactionTypeHelper(@Nullable com.garvirix.shopkeeper.utils.TransactionTypeHelper TransactionTypeHelper) {
        this.mTransactionTypeHelper = TransactionTypeHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.garvirix.shopkeeper.database.entities.DbTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the customer views and the balance text. The customer section's
     * visibility comes from the transaction's own customer, not from this variable.
     */
    @Override
    public void setCustomer(@Nullable com.garvirix.shopkeeper.database.entities.Party Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setProfit(@Nullable java.lang.String Profit) {
        this.mProfit = Profit;
    }

    /**
     * Returns false because the superclass was given no observable fields. Changes inside a bound
     * object therefore never trigger a rebind; only calling a setter again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three stages: compute values for each dirty group, record which branch each
     * condition took in the high bits, then write the views for each group whose mask matches.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so that later branch bits ORed in during this pass never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NumberFormatter numberFormatter = mNumberFormatter;
        TransactionSettings transactionSettings = mTransactionSettings;
        TransactionTypeHelper transactionTypeHelper = mTransactionTypeHelper;
        DbTransaction transaction = mTransaction;
        Party customer = mCustomer;

        // Low bits: 0x1 numberFormatter, 0x2 transactionSettings, 0x4 transactionTypeHelper,
        // 0x8 transaction, 0x10 customer, 0x40 full rebind; higher bits record evaluated branches.
        int discountPercentVisibility = 0;
        int taxPercentVisibility = 0;
        int cashInOutVisibility = 0;
        boolean productsEnabled = false;
        boolean customersEnabled = false;

        // Mask 0x5b covers formatter, settings, transaction, customer and full rebind. Only the
        // settings-driven parts inside run, each gated by its own mask.
        if ((dirtyFlags & 0x5bL) != 0) {
            // With null settings all three flags stay false, so the cash in/out, discount percent
            // and tax percent views become GONE.
            if ((dirtyFlags & 0x42L) != 0) {
                boolean enableDiscountPercentOnProduct = false;
                boolean cashInOutEnabled = false;
                boolean enableTaxPercentOnProduct = false;
                if (transactionSettings != null) {
                    enableDiscountPercentOnProduct = transactionSettings.enableDiscountPercentOnProduct;
                    cashInOutEnabled = transactionSettings.isCashInOutEnabled();
                    enableTaxPercentOnProduct = transactionSettings.enableTaxPercentOnProduct;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= enableDiscountPercentOnProduct ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= cashInOutEnabled ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= enableTaxPercentOnProduct ? 0x100000000000L : 0x80000000000L;
                }
                // Example: enableDiscountPercentOnProduct true and tax false give slot 12 VISIBLE
                // and slot 13 GONE.
                discountPercentVisibility = enableDiscountPercentOnProduct ? View.VISIBLE : View.GONE;
                cashInOutVisibility = cashInOutEnabled ? View.VISIBLE : View.GONE;
                taxPercentVisibility = enableTaxPercentOnProduct ? View.VISIBLE : View.GONE;
            }
            // Mask 0x4a is settings or transaction. The enabled flags are combined with
            // transaction contents further down, so a transaction change alone must recompute them
            // too.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (transactionSettings != null) {
                    productsEnabled = transactionSettings.isProductsEnabled();
                    customersEnabled = transactionSettings.isCustomersEnabled();
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // Bit 0x100000 is set only when products are enabled. It later gates reading
                    // the transaction detail list.
                    dirtyFlags |= productsEnabled ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    // Bit 0x400000000 is set only when customers are enabled. It later gates
                    // checking the transaction's customer.
                    dirtyFlags |= customersEnabled ? 0x400000000L : 0x200000000L;
                }
            }
        }

        String transactionTypeStr = null;
        String transactionIdStr = null;
        String additionalChargesPrefixStr = null;
        String timestampText = null;
        String wareHouseFromTitle = null;
        String wareHouseToTitle = null;
        String paymentMethodFromTitle = null;
        String paymentMethodToTitle = null;
        int profitVisibility = 0;
        int wareHouseFromVisibility = 0;
        int wareHouseToVisibility = 0;
        int paymentMethodFromVisibility = 0;
        int paymentMethodToVisibility = 0;
        String flatDiscountText = null;
        String totalPaidText = null;
        String additionalChargesText = null;
        String payableText = null;
        String flatTaxText = null;
        String totalBillText = null;
        int additionalChargesVisibility = 0;
        int flatTaxVisibility = 0;
        String description = null;
        String shippingAddress = null;
        int descriptionVisibility = 0;
        int shippingAddressVisibility = 0;
        int billVisibility = 0;
        int discountVisibility = 0;
        int payableVisibility = 0;

        // Mask 0x4f covers all transaction-derived groups: transaction-only, amounts, description
        // and address, and type-helper rows.
        if ((dirtyFlags & 0x4fL) != 0) {
            // Transaction-only values: titles, ids, timestamp and the presence of warehouses and
            // payment methods. A null transaction leaves every object null, so all those
            // containers become GONE.
            if ((dirtyFlags & 0x48L) != 0) {
                WareHouse selectedWareHouseFrom = null;
                PaymentMethod paymentMethodFromAccount = null;
                PaymentMethod paymentMethodToAccount = null;
                WareHouse selectedWareHouseTo = null;
                boolean showProfit = false;
                String timestamp = null;
                if (transaction != null) {
                    selectedWareHouseFrom = transaction.getSelectedWareHouseFrom();
                    paymentMethodFromAccount = transaction.getPaymentMethodFromAccount();
                    // Passes the root view's context so the transaction can build localized
                    // strings.
                    transactionTypeStr = transaction.getTransactionTypeStr(getRoot().getContext());
                    transactionIdStr = transaction.getTransactionIdStr();
                    paymentMethodToAccount = transaction.getPaymentMethodToAccount();
                    selectedWareHouseTo = transaction.getSelectedWareHouseTo();
                    showProfit = transaction.isShowProfit();
                    additionalChargesPrefixStr = transaction.getAdditionalChargesPrefixStr(getRoot().getContext());
                    timestamp = transaction.getTimestamp();
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= showProfit ? 0x40000L : 0x20000L;
                }
                // A missing warehouse gives a null title together with a GONE container, so the
                // title text is never visible.
                wareHouseFromTitle = (selectedWareHouseFrom != null) ? selectedWareHouseFrom.getTitle() : null;
                profitVisibility = showProfit ? View.VISIBLE : View.GONE;
                // Called even when the transaction is null, in which case it receives a null
                // timestamp.
                timestampText = CommonMethods.convertInReadableFormat(timestamp);
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (selectedWareHouseFrom != null) ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (paymentMethodFromAccount != null) ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (paymentMethodToAccount != null) ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (selectedWareHouseTo != null) ? 0x1000000000000L : 0x800000000000L;
                }
                paymentMethodFromTitle = (paymentMethodFromAccount != null) ? paymentMethodFromAccount.getTitle() : null;
                paymentMethodToTitle = (paymentMethodToAccount != null) ? paymentMethodToAccount.getTitle() : null;
                wareHouseToTitle = (selectedWareHouseTo != null) ? selectedWareHouseTo.getTitle() : null;
                wareHouseFromVisibility = (selectedWareHouseFrom != null) ? View.VISIBLE : View.GONE;
                paymentMethodFromVisibility = (paymentMethodFromAccount != null) ? View.VISIBLE : View.GONE;
                paymentMethodToVisibility = (paymentMethodToAccount != null) ? View.VISIBLE : View.GONE;
                wareHouseToVisibility = (selectedWareHouseTo != null) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x4b is formatter, settings or transaction. Totals are rounded with the
            // settings, and all amounts are turned into text by the formatter, so a change in any
            // of the three reformats every amount.
            if ((dirtyFlags & 0x4bL) != 0) {
                double flatDiscount = 0.0;
                double totalPaid = 0.0;
                double additionalCharges = 0.0;
                double payable = 0.0;
                double flatTax = 0.0;
                double totalBill = 0.0;
                if (transaction != null) {
                    flatDiscount = transaction.getFlatDiscount();
                    totalPaid = transaction.getTotalPaidRounded2Decimal(transactionSettings);
                    additionalCharges = transaction.getAdditionalCharges();
                    payable = transaction.calculatePayable();
                    flatTax = transaction.getFlatTax();
                    totalBill = transaction.getTotalBillRounded2Decimal(transactionSettings);
                }
                // Without a formatter the amount texts stay null, while the raw amounts are still
                // used for the visibility checks below.
                if (numberFormatter != null) {
                    flatDiscountText = numberFormatter.handleBigDecimal(flatDiscount, transactionSettings);
                    totalPaidText = numberFormatter.handleBigDecimal(totalPaid, transactionSettings);
                    additionalChargesText = numberFormatter.handleBigDecimal(additionalCharges, transactionSettings);
                    payableText = numberFormatter.handleBigDecimal(payable, transactionSettings);
                    flatTaxText = numberFormatter.handleBigDecimal(flatTax, transactionSettings);
                    totalBillText = numberFormatter.handleBigDecimal(totalBill, transactionSettings);
                }
                // Row visibility is recomputed only when the transaction changed, since it depends
                // only on the raw amounts. The comparison is strict: 12.5 in charges shows the
                // row, while 0.0 or a negative value hides it.
                if ((dirtyFlags & 0x48L) != 0) {
                    boolean hasAdditionalCharges = additionalCharges > 0.0;
                    boolean hasFlatTax = flatTax > 0.0;
                    if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= hasAdditionalCharges ? 0x40000000000L : 0x20000000000L;
                    }
                    flatTaxVisibility = hasFlatTax ? View.VISIBLE : View.GONE;
                    additionalChargesVisibility = hasAdditionalCharges ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x48L) != 0) {
                        dirtyFlags |= hasFlatTax ? 0x10000000L : 0x8000000L;
                    }
                }
            }
            // Mask 0x49 is transaction or formatter, because emptiness is judged by the
            // formatter's isEmpty.
            if ((dirtyFlags & 0x49L) != 0) {
                if (transaction != null) {
                    description = transaction.getDescription();
                    shippingAddress = transaction.getShippingAddress();
                }
                boolean descriptionEmpty = false;
                boolean shippingAddressEmpty = false;
                // With a null formatter both flags stay false, so the description and address
                // groups are shown even for empty text.
                if (numberFormatter != null) {
                    descriptionEmpty = numberFormatter.isEmpty(description);
                    shippingAddressEmpty = numberFormatter.isEmpty(shippingAddress);
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= shippingAddressEmpty ? 0x1000L : 0x800L;
                }
                // Example: a description that isEmpty accepts as empty gives descriptionEmpty
                // true, so slots 19 to 21 become GONE.
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                shippingAddressVisibility = shippingAddressEmpty ? View.GONE : View.VISIBLE;
            }
            // Mask 0x4c is type helper or transaction. A null transaction makes the type 0 before
            // asking the helper. A null helper hides the bill, discount and payable rows.
            if ((dirtyFlags & 0x4cL) != 0) {
                int transactionType = 0;
                if (transaction != null) {
                    transactionType = transaction.getTransactionType();
                }
                boolean showTotalPayable = false;
                boolean showDiscountInTransactionList = false;
                boolean showBillInTransactionList = false;
                if (transactionTypeHelper != null) {
                    showTotalPayable = transactionTypeHelper.isShowTotalPayable(transactionType);
                    showDiscountInTransactionList = transactionTypeHelper.isShowDiscountInTransactionList(transactionType);
                    showBillInTransactionList = transactionTypeHelper.isShowBillInTransactionList(transactionType);
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= showTotalPayable ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= showDiscountInTransactionList ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= showBillInTransactionList ? 0x4000000L : 0x2000000L;
                }
                billVisibility = showBillInTransactionList ? View.VISIBLE : View.GONE;
                discountVisibility = showDiscountInTransactionList ? View.VISIBLE : View.GONE;
                payableVisibility = showTotalPayable ? View.VISIBLE : View.GONE;
            }
        }

        // Mask 0x53 is customer, formatter, settings or full rebind. Name, phone, thumbnail and
        // address are read only when the customer itself changed (0x50). The balance is
        // reformatted whenever any of the four changes.
        String customerPhone = null;
        String customerThumbnail = null;
        String customerName = null;
        String customerAddress = null;
        String customerBalanceText = null;
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x50L) != 0 && customer != null) {
                customerPhone = customer.getPhone();
                customerThumbnail = customer.getThumbnail();
                customerName = customer.getName();
                customerAddress = customer.getAddress();
            }
            // A null customer formats a balance of 0.0 through the formatter, rather than leaving
            // the text empty.
            double customerBalance = (customer != null) ? customer.getBalance() : 0.0;
            if (numberFormatter != null) {
                customerBalanceText = numberFormatter.handleBigDecimal(customerBalance, transactionSettings);
            }
        }

        // Bit 0x100000 can only be set earlier in this same pass. So the detail list is fetched
        // only when products are enabled, and hasTransactionDetails means only that the list is
        // non-null, even if it is empty.
        ArrayList<TransactionDetail> transactionDetails = null;
        boolean hasTransactionDetails = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            if (transaction != null) {
                transactionDetails = transaction.getTransactionDetails();
            }
            hasTransactionDetails = transactionDetails != null;
        }
        // Requires the customers-enabled branch bit and a customer on the transaction. A customer
        // passed through setCustomer alone does not show the section.
        boolean hasTransactionCustomer = (dirtyFlags & 0x400000000L) != 0
                && (transaction != null ? transaction.getCustomer() : null) != null;

        int productsVisibility = 0;
        int customerVisibility = 0;
        // Either enabled flag being false forces its matching result false, whatever the
        // transaction holds.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!productsEnabled) {
                hasTransactionDetails = false;
            }
            if (!customersEnabled) {
                hasTransactionCustomer = false;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                // Records the products branch. Bit 0x400 is what allows the item count check below
                // to run.
                if (hasTransactionDetails) {
                    dirtyFlags |= 0x400L | 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= hasTransactionCustomer ? 0x1000000L : 0x800000L;
            }
            productsVisibility = hasTransactionDetails ? View.VISIBLE : View.GONE;
            customerVisibility = hasTransactionCustomer ? View.VISIBLE : View.GONE;
        }
        else {
            hasTransactionDetails = false;
        }

        // Needs a non-empty list. Example: products enabled with an empty list shows listProducts,
        // because the list is non-null, but slot 10 becomes GONE. A list of three shows both.
        boolean hasTransactionItems = false;
        if ((dirtyFlags & 0x400L) != 0) {
            if (transaction != null) {
                transactionDetails = transaction.getTransactionDetails();
            }
            hasTransactionItems = (transactionDetails != null ? transactionDetails.size() : 0) > 0;
        }
        int transactionItemsVisibility = 0;
        // The items container is shown only when the products branch holds, so it can never be
        // visible while the list itself is GONE.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!hasTransactionDetails) {
                hasTransactionItems = false;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= hasTransactionItems ? 0x4000L : 0x2000L;
            }
            transactionItemsVisibility = hasTransactionItems ? View.VISIBLE : View.GONE;
        }

        // Customer views are written only when the customer variable changed. Other rebinds leave
        // their current content as it is.
        if ((dirtyFlags & 0x50L) != 0) {
            // The extra numeric and null arguments go to the app's own image adapter as written.
            // Only the thumbnail value changes between calls.
            DataBindingAdapter.loadImage(this.ivCustomer, customerThumbnail, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.tvAddress, customerAddress);
            TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, customerPhone);
        }
        // These three visibilities are applied together under the same mask that computed them,
        // keeping the list, the items container and the customer section consistent.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.listProducts.setVisibility(productsVisibility);
            this.mboundView10.setVisibility(transactionItemsVisibility);
            this.mboundView4.setVisibility(customerVisibility);
        }
        // Writes all transaction-only texts and visibilities. The charges and flat tax rows are
        // included here because their visibility was computed only under this mask.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, transactionTypeStr);
            TextViewBindingAdapter.setText(this.mboundView17, shippingAddress);
            TextViewBindingAdapter.setText(this.mboundView2, transactionIdStr);
            TextViewBindingAdapter.setText(this.mboundView20, description);
            this.mboundView24.setVisibility(additionalChargesVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, additionalChargesPrefixStr);
            this.mboundView27.setVisibility(flatTaxVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, timestampText);
            this.mboundView34.setVisibility(profitVisibility);
            this.mboundView35.setVisibility(paymentMethodToVisibility);
            TextViewBindingAdapter.setText(this.mboundView36, paymentMethodToTitle);
            this.mboundView37.setVisibility(paymentMethodFromVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, paymentMethodFromTitle);
            this.mboundView39.setVisibility(wareHouseFromVisibility);
            TextViewBindingAdapter.setText(this.mboundView40, wareHouseFromTitle);
            this.mboundView41.setVisibility(wareHouseToVisibility);
            TextViewBindingAdapter.setText(this.mboundView42, wareHouseToTitle);
        }
        // Slot 9 gets its visibility here but its balance text in the customer group below, so the
        // two are updated by different changes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView11.setVisibility(cashInOutVisibility);
            this.mboundView12.setVisibility(discountPercentVisibility);
            this.mboundView13.setVisibility(taxPercentVisibility);
            this.mboundView14.setVisibility(cashInOutVisibility);
            this.mboundView9.setVisibility(cashInOutVisibility);
        }
        // Shipping address and description groups are each toggled as a whole, three views apiece.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView16.setVisibility(shippingAddressVisibility);
            this.mboundView17.setVisibility(shippingAddressVisibility);
            this.mboundView18.setVisibility(shippingAddressVisibility);
            this.mboundView19.setVisibility(descriptionVisibility);
            this.mboundView20.setVisibility(descriptionVisibility);
            this.mboundView21.setVisibility(descriptionVisibility);
        }
        // Bill, discount and payable rows follow the type helper's answers for the transaction
        // type.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mboundView22.setVisibility(billVisibility);
            this.mboundView29.setVisibility(discountVisibility);
            this.mboundView31.setVisibility(payableVisibility);
        }
        // Amount texts are rewritten whenever the formatter, the settings or the transaction
        // changes, matching the mask that computed them.
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, totalBillText);
            TextViewBindingAdapter.setText(this.mboundView26, additionalChargesText);
            TextViewBindingAdapter.setText(this.mboundView28, flatTaxText);
            TextViewBindingAdapter.setText(this.mboundView30, flatDiscountText);
            TextViewBindingAdapter.setText(this.mboundView32, payableText);
            TextViewBindingAdapter.setText(this.mboundView33, totalPaidText);
        }
        // Uses the same mask as the balance computation, so a settings-only change also reformats
        // the balance.
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, customerBalanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
