/*
 * Drives the payment transfer form. Each of the five setters stores its value, sets one dirty bit
 * and schedules a rebind. executeBindings later takes a snapshot of the bits and rewrites only the
 * views those bits affect. The bits are: 0x1 transaction, 0x2 source method, 0x4 formatter, 0x8
 * target method, 0x10 settings, and 0x20 full invalidation from invalidateAll, which is included
 * in every group mask. The description field works both ways: a text watcher installed on full
 * invalidation pushes typed text back into the current transaction.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.database.entities.PaymentMethod;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.DateTimeUtils;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public class ActivityPaymentTransferBindingImpl extends ActivityPaymentTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id-only view gets a slot here, and that slot must match its cast in the private
        // constructor. For example, fabSave is in slot 19 and is cast to FloatingActionButton.
        sViewsWithIds.put(R.id.changeData, 14);
        sViewsWithIds.put(R.id.paymentMethodFromAutoCompleteView, 15);
        sViewsWithIds.put(R.id.btnSelectPaymentMethodFrom, 16);
        sViewsWithIds.put(R.id.paymentMethodToAutoCompleteView, 17);
        sViewsWithIds.put(R.id.btnSelectPaymentMethodTo, 18);
        sViewsWithIds.put(R.id.fabSave, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Shown while no source method is set and hidden once one is, the reverse of
     * layoutFromAccount.
     */
    @Nullable
    private final LinearLayout mboundView2;
    /**
     * mboundView4, 5 and 6 show the source method's title, amount text and description.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Shown while no target method is set, the reverse of layoutTo.
     */
    @Nullable
    private final LinearLayout mboundView7;
    /**
     * mboundView9, 10 and 11 show the target method's title, amount text and description.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Customtransaction.description
            //         is Customtransaction.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            DbTransaction Customtransaction = mCustomTransaction;

            // Customtransaction != null
            boolean CustomtransactionJavaLangObjectNull = false;

            // The field's current text is written into whichever transaction is set when the
            // change happens. With no transaction, the typed text is dropped and nothing else
            // changes.
            CustomtransactionJavaLangObjectNull = (Customtransaction) != (null);
            if (CustomtransactionJavaLangObjectNull) {
                Customtransaction.setDescription(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityPaymentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root in slot 0, the views executeBindings writes in slots 1
        // to 13, and the id-only views in slots 14 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (Button) bindings[18]
            , (LinearLayout) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[13]
            , (FloatingActionButton) bindings[19]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (AutoCompleteTextView) bindings[15]
            , (AutoCompleteTextView) bindings[17]
            , (TextView) bindings[1]
            );
        // Tags on the mapped views are cleared after lookup. setRootTag then stores this binding
        // on the root, and invalidateAll, called last, schedules the first full pass.
        this.etAmount.setTag(null);
        this.etDescription.setTag(null);
        this.layoutFromAccount.setTag(null);
        this.layoutTo.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTransationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests. So the first pass writes
                // every view and also installs the description watcher, which no other bit
                // triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, using the same ids each setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A known id with
        // a value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setCustomTransaction((DbTransaction) variable);
        }
        else if (45 == variableId) {
            setPaymentFrom((PaymentMethod) variable);
        }
        else if (41 == variableId) {
            setNumberFormatter((NumberFormatter) variable);
        }
        else if (47 == variableId) {
            setPaymentTo((PaymentMethod) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomTransaction(@Nullable DbTransaction CustomTransaction) {
        // The value is stored before the bit is set and the rebind is requested, so the pass that
        // runs sees the new value. The bit is set under the lock so it does not race with
        // executeBindings clearing the flags.
        this.mCustomTransaction = CustomTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setPaymentFrom(@Nullable PaymentMethod PaymentFrom) {
        this.mPaymentFrom = PaymentFrom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setNumberFormatter(@Nullable NumberFormatter NumberFormatter) {
        // The formatter bit 0x4 reaches only the amount text, through the 0x35 mask.
        this.mNumberFormatter = NumberFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setPaymentTo(@Nullable PaymentMethod PaymentTo) {
        this.mPaymentTo = PaymentTo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setTransactionSettings(@Nullable TransactionSettings TransactionSettings) {
        // The settings bit 0x10 likewise affects only the amount text.
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed field by field. Outside changes to a transaction or method
        // appear only after its setter or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while this pass runs
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DbTransaction customTransaction = mCustomTransaction;
        // customTransaction.timestamp
        String transactionDateItem = null;
        PaymentMethod paymentFrom = mPaymentFrom;
        // (paymentFrom) != null
        boolean paymentFromJavaLangObjectNull = false;
        // (paymentFrom != null) ? View.VISIBLE : View.GONE
        int paymentFromViewVISIBLEViewGONE = 0;
        // (paymentFrom != null) ? View.GONE : View.VISIBLE
        int paymentFromViewGONEViewVISIBLE = 0;
        // paymentFrom.title
        String paymentFromTitle = null;
        NumberFormatter numberFormatter = mNumberFormatter;
        // (numberFormatter != null) ? numberFormatter.handleBigDecimal(customtransaction.totalPaid, transactionSettings) : null
        String numberFormatterCustomtransactionTotalPaidTransactionSettings = null;
        // paymentFrom.description
        String paymentFromDescription = null;
        // DateTimeUtils.toReadableDateAndTime(Customtransaction.timestamp)
        String utilsToReadableDateAndTimeCustomtransactionTimestamp = null;
        // paymentFrom.amount
        double paymentFromAmount = 0.0;
        // String.valueOf(paymentFrom.amount)
        String paymentFromAmountStringValueOf = null;
        PaymentMethod paymentTo = mPaymentTo;
        // (paymentTo) != null
        boolean paymentToJavaLangObjectNull = false;
        // (paymentTo != null) ? View.VISIBLE : View.GONE
        int paymentToViewVISIBLEViewGONE = 0;
        // (paymentTo != null) ? View.GONE : View.VISIBLE
        int paymentToViewGONEViewVISIBLE = 0;
        // customTransaction.description
        String customTransactionDescription = null;
        // paymentTo.title
        String paymentToTitle = null;
        // paymentTo.description
        String paymentToDescription = null;
        // paymentTo.amount
        double paymentToAmount = 0.0;
        TransactionSettings txtShowTitlePrefObj = mTransactionSettings;
        // String.valueOf(paymentTo.amount)
        String paymentToAmountStringValueOf = null;
        // customtransaction.totalPaid
        double customtransactionTotalPaid = 0.0;

        // 0x35 means the transaction, formatter, settings or full invalidation, any of which
        // changes the amount text. For example, calling only setNumberFormatter gives flags 0x4.
        // That passes 0x35 but not 0x21, so the amount is reformatted while the description and
        // date keep their old text.
        if ((dirtyFlags & 0x35L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                    // With no transaction, the timestamp stays null and
                    // DateTimeUtils.toReadableDateAndTime is still called with null.
                    if (customTransaction != null) {
                        // read customTransaction.timestamp
                        transactionDateItem = customTransaction.getTimestamp();
                        // read customTransaction.description
                        customTransactionDescription = customTransaction.getDescription();
                    }

                    // read DateTimeUtils.toReadableDateAndTime(Customtransaction.timestamp)
                    utilsToReadableDateAndTimeCustomtransactionTimestamp = DateTimeUtils.toReadableDateAndTime(transactionDateItem);
            }

            // With no transaction, the total paid stays 0.0 and the formatter is still called with
            // that value.
            if (customTransaction != null) {
                // read customtransaction.totalPaid
                customtransactionTotalPaid = customTransaction.getTotalPaid();
            }

            // With no formatter, the amount text stays null, and etAmount is later set to null.
            if (numberFormatter != null) {
                // read numberFormatter.handleBigDecimal(customtransaction.totalPaid, transactionSettings)
                numberFormatterCustomtransactionTotalPaidTransactionSettings = numberFormatter.handleBigDecimal(customtransactionTotalPaid, txtShowTitlePrefObj);
            }
        }
        // 0x22 means the source method changed or a full invalidation happened.
        if ((dirtyFlags & 0x22L) != 0) {

                // read (paymentFrom) != (null)
                paymentFromJavaLangObjectNull = (paymentFrom) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(paymentFromJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (paymentFrom != null) ? View.VISIBLE : View.GONE
                paymentFromViewVISIBLEViewGONE = ((paymentFromJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read (paymentFrom != null) ? View.GONE : View.VISIBLE
                paymentFromViewGONEViewVISIBLE = ((paymentFromJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));

            if (paymentFrom != null) {
                // read paymentFrom.title
                paymentFromTitle = paymentFrom.getTitle();
                // read paymentFrom.description
                paymentFromDescription = paymentFrom.getDescription();
                // read paymentFrom.amount
                paymentFromAmount = paymentFrom.getAmount();
            }

            // read String.valueOf(paymentFrom.amount)
            paymentFromAmountStringValueOf = String.valueOf(paymentFromAmount);
        }
        // 0x28 means the target method changed or a full invalidation happened. The block mirrors
        // the source block with layoutTo and mboundView7.
        if ((dirtyFlags & 0x28L) != 0) {

            if (paymentTo != null) {
                // read paymentTo.title
                paymentToTitle = paymentTo.getTitle();
                // read paymentTo.description
                paymentToDescription = paymentTo.getDescription();
                // read paymentTo.amount
                paymentToAmount = paymentTo.getAmount();
            }

                // read (paymentTo) != (null)
                paymentToJavaLangObjectNull = (paymentTo) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(paymentToJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read String.valueOf(paymentTo.amount)
            paymentToAmountStringValueOf = String.valueOf(paymentToAmount);
                // read (paymentTo != null) ? View.GONE : View.VISIBLE
                paymentToViewGONEViewVISIBLE = ((paymentToJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read (paymentTo != null) ? View.VISIBLE : View.GONE
                paymentToViewVISIBLEViewGONE = ((paymentToJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, each group under the same mask
        // that computed its values. A view whose inputs did not change keeps its current text.
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, numberFormatterCustomtransactionTotalPaidTransactionSettings);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etDescription, customTransactionDescription);
            TextViewBindingAdapter.setText(this.tvTransationDate, utilsToReadableDateAndTimeCustomtransactionTimestamp);
        }
        // Runs only on full invalidation, so the watcher is attached by invalidateAll and not by
        // each setter call.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.etDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutFromAccount.setVisibility(paymentFromViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(paymentFromViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, paymentFromTitle);
            TextViewBindingAdapter.setText(this.mboundView5, paymentFromAmountStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView6, paymentFromDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutTo.setVisibility(paymentToViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, paymentToAmountStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView11, paymentToDescription);
            this.mboundView7.setVisibility(paymentToViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, paymentToTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
