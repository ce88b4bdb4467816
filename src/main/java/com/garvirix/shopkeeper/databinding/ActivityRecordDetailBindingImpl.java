/*
 * Fills the record detail screen from two bound variables. A RecordDetailViewModel supplies the
 * record-type label and decides whether the cash-reminder section shows. A DbTransaction supplies
 * the customer card, dates, description, amount and task state. Each setter stores its variable,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks the view model, 0x2 the
 * transaction and 0x4 a full refresh, so the masks 0x5 and 0x6 select the view-model and
 * transaction groups.
 */
package com.garvirix.shopkeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.database.entities.Party;
import com.garvirix.shopkeeper.enums.TransactionTypeEnum;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;
import com.garvirix.shopkeeper.utils.DateTimeUtils;
import com.garvirix.shopkeeper.utils.RoundRectCornerImageView;
import com.garvirix.shopkeeper.view_model.RecordDetailViewModel;

/**
 * The constructor hands most located views to the superclass. The root ScrollView and one
 * TextInputLayout have no superclass field, so they are kept here as private fields.
 */
public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. flFragmentHolder is the only view found by its id, at
        // slot 13; mapBindings fills the other slots from the binding tags placed on views that
        // carry expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFragmentHolder, 13);
    }
    /**
     * Root of the layout, slot 0 of the bindings array.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 7; executeBindings sets its visibility from the cash-reminder check.
     */
    @NonNull
    private final TextInputLayout mboundView7;

    /**
     * mapBindings walks root and returns a 14-element array, slots 0 to 13, which the private
     * constructor then distributes.
     */
    public ActivityRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which never reacts. The casts
        // fix which slot feeds each superclass view field, so the slot numbers must stay in step
        // with the layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[13]
            , (RoundRectCornerImageView) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the binding markers mapBindings used to find these views.
        this.flCustomer.setTag(null);
        this.ivCustomer.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recordType.setTag(null);
        this.taskState.setTag(null);
        this.tiDateTime.setTag(null);
        this.tiDescription.setTag(null);
        this.tiPromiseAmount.setTag(null);
        this.tiRemindDateTime.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone.setTag(null);
        // setRootTag links root to this binding so DataBindingUtil can look the binding up from
        // the view later. invalidateAll then makes the first pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((RecordDetailViewModel) variable);
        }
        else if (72 == variableId) {
            setTransaction((DbTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising bit 0x1, so a pass that reads the bits afterward also
     * sees the new value. notifyPropertyChanged(81) informs this binding's property listeners.
     */
    @Override
    public void setViewModel(@Nullable RecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and id 72, so only the transaction group is refreshed
     * on the next pass.
     */
    @Override
    public void setTransaction(@Nullable DbTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from the same pair of
        // values.
        RecordDetailViewModel viewModel = mViewModel;
        DbTransaction transaction = mTransaction;
        String recordTypeViewModelGetRecordTypeViewRootContext5StringRecordTypeViewModelGetRecordTypeViewRootContext4 = null;
        String transactionCustomerThumbnail = null;
        int recordTypeVisibilityViewModelTransactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0Visible8Gone = 0;
        int transactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0 = 0;
        String transactionDescription = null;
        String transactionCustomerName = null;
        String transactionCustomerPhone = null;
        int tvAddressVSGONETRANSACTIONCUSTOMERADDRESS = 0;
        String transactionTimestamp8StringTransactionTimestamp7 = null;
        String transactionRemindAtMilliseconds10StringTransactionRemindAtMilliseconds9 = null;
        int tvCustomerPhoneVSGONETRANSACTIONCUSTOMERPHONE = 0;
        String transactionCustomerAddress = null;
        int flCustomerTRANSACTIONCUSTOMERNULL8 = 0;
        double transactionDoubleTotalPaid11 = 0;
        String transactionTotalPaid11Double11 = null;
        String transactionStateText22TaskStateString3 = null;
        Party transactionCustomer = null;
        long transactionRemindAtMilliseconds10 = 0;

        // View-model group, run when the view model changed or on a full refresh. With a null view
        // model, or one whose transaction is null, the compared type stays 0 and the record-type
        // text stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                    DbTransaction viewModelTransaction = null;

                    if (viewModel != null) {
                        // read viewModel.transaction
                        viewModelTransaction = viewModel.getTransaction();
                        // read viewModel.getRecordType(Context)
                        recordTypeViewModelGetRecordTypeViewRootContext5StringRecordTypeViewModelGetRecordTypeViewRootContext4 = viewModel.getRecordType(getRoot().getContext());
                    }


                    if (viewModelTransaction != null) {
                        // read viewModel.transaction.getTransactionType()
                        transactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0 = viewModelTransaction.getTransactionType();
                    }


                    // Compares the transaction type with the int form of the cash-reminder type.
                    // If they match, mboundView7 becomes VISIBLE; any other type makes it GONE.
                    // The transaction used here is the view model's own, not mTransaction.
                    boolean isCashReminder = ((int) TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER.getType()) == transactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(isCashReminder) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    recordTypeVisibilityViewModelTransactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0Visible8Gone = isCashReminder ? View.VISIBLE : View.GONE;
        }
        // Transaction group, run when the transaction changed or on a full refresh. With a null
        // transaction, every string stays null and the amount and reminder time stay 0 before
        // formatting. String.valueOf turns the amount into text: 12.5 gives "12.5" and 0 gives
        // "0.0".
        if ((dirtyFlags & 0x6L) != 0) {

                    if (transaction != null) {
                        // read transaction.getCustomer()
                        transactionCustomer = transaction.getCustomer();
                        // read transaction.getDescription()
                        transactionDescription = transaction.getDescription();
                        // read transaction.getRemindAtMilliseconds()
                        transactionRemindAtMilliseconds10 = transaction.getRemindAtMilliseconds();
                        // read transaction.getTimestamp()
                        transactionTimestamp8StringTransactionTimestamp7 = transaction.getTimestamp();
                        // read transaction.getTotalPaid()
                        transactionDoubleTotalPaid11 = transaction.getTotalPaid();
                        // read transaction.getStateText(Context)
                        transactionStateText22TaskStateString3 = transaction.getStateText(getRoot().getContext());
                    }


                    // Customer fields are read only when a customer exists; otherwise they stay
                    // null and flCustomer is set to GONE below.
                    if (transactionCustomer != null) {
                        // read transaction.customer.phone
                        transactionCustomerPhone = transactionCustomer.getPhone();
                        // read transaction.customer.address
                        transactionCustomerAddress = transactionCustomer.getAddress();
                        // read transaction.customer.name
                        transactionCustomerName = transactionCustomer.getName();
                        // read transaction.customer.thumbnail
                        transactionCustomerThumbnail = transactionCustomer.getThumbnail();
                    }


                    // read TRANSACTION.customer != null
                    boolean transactionCustomerNotNull = transactionCustomer != null;


                    // read DateTimeUtils.toReadableDateAndTime(LongTransactionRemindAtMilliseconds)
                    transactionRemindAtMilliseconds10StringTransactionRemindAtMilliseconds9 = DateTimeUtils.toReadableDateAndTime(transactionRemindAtMilliseconds10);
                    // read DateTimeUtils.toReadableDateAndTime(StringTransactionTimestamp)
                    transactionTimestamp8StringTransactionTimestamp7 = DateTimeUtils.toReadableDateAndTime(transactionTimestamp8StringTransactionTimestamp7);
                    // read String.valueOf(TRANSACTION.totalPaid)
                    transactionTotalPaid11Double11 = String.valueOf(transactionDoubleTotalPaid11);


                if((dirtyFlags & 0x6L) != 0) {
                    if(transactionCustomerNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(TRANSACTION.customer.phone)
                    boolean transactionCustomerPhoneEmpty = TextUtils.isEmpty(transactionCustomerPhone);
                    // read TextUtils.isEmpty(TRANSACTION.customer.address)
                    boolean transactionCustomerAddressEmpty = TextUtils.isEmpty(transactionCustomerAddress);

                    // read TRANSACTION.customer != null ? View.VISIBLE : View.GONE
                    flCustomerTRANSACTIONCUSTOMERNULL8 = transactionCustomerNotNull ? View.VISIBLE : View.GONE;

                // TextUtils.isEmpty treats null and "" alike. So a customer with no phone or
                // address, or no customer at all, hides tvCustomerPhone and tvAddress.
                if((dirtyFlags & 0x6L) != 0) {
                    if(transactionCustomerPhoneEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(transactionCustomerAddressEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read TextUtils.isEmpty(TRANSACTION.customer.address) ? View.GONE : View.VISIBLE
                tvAddressVSGONETRANSACTIONCUSTOMERADDRESS = transactionCustomerAddressEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(TRANSACTION.customer.phone) ? View.GONE : View.VISIBLE
                tvCustomerPhoneVSGONETRANSACTIONCUSTOMERPHONE = transactionCustomerPhoneEmpty ? View.GONE : View.VISIBLE;
        }

        // Applies the transaction group. Every view in it is rewritten on each such pass, and null
        // values go straight to the adapter calls.
        if ((dirtyFlags & 0x6L) != 0) {
            this.flCustomer.setVisibility(flCustomerTRANSACTIONCUSTOMERNULL8);
            // Both placeholder drawables are img_loading_pics. The thumbnail, null or not, goes to
            // DataBindingAdapter.loadImage as is.
            DataBindingAdapter.loadImage(this.ivCustomer, transactionCustomerThumbnail, R.drawable.img_loading_pics, R.drawable.img_loading_pics, 0, null);
            TextViewBindingAdapter.setText(this.taskState, transactionStateText22TaskStateString3);
            TextViewBindingAdapter.setText(this.tiDateTime, transactionTimestamp8StringTransactionTimestamp7);
            TextViewBindingAdapter.setText(this.tiDescription, transactionDescription);
            TextViewBindingAdapter.setText(this.tiPromiseAmount, transactionTotalPaid11Double11);
            TextViewBindingAdapter.setText(this.tiRemindDateTime, transactionRemindAtMilliseconds10StringTransactionRemindAtMilliseconds9);
            TextViewBindingAdapter.setText(this.tvAddress, transactionCustomerAddress);
            this.tvAddress.setVisibility(tvAddressVSGONETRANSACTIONCUSTOMERADDRESS);
            TextViewBindingAdapter.setText(this.tvCustomerName, transactionCustomerName);
            TextViewBindingAdapter.setText(this.tvCustomerPhone, transactionCustomerPhone);
            this.tvCustomerPhone.setVisibility(tvCustomerPhoneVSGONETRANSACTIONCUSTOMERPHONE);
        }
        // Applies the view-model group. The recordType text comes from viewModel.getRecordType,
        // called with the root view's Context.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setVisibility(recordTypeVisibilityViewModelTransactionGetTransactionTypeInt32TransactionTypeenumTransactionTypeCashReminder0Visible8Gone);
            TextViewBindingAdapter.setText(this.recordType, recordTypeViewModelGetRecordTypeViewRootContext5StringRecordTypeViewModelGetRecordTypeViewRootContext4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
