/*
 * Keeps an SMS receipt settings model in step, in both directions, with a form of three text
 * inputs and six switches. setSmsReceiptConfig stores the model, sets bit 0x1 and requests a
 * rebind, and executeBindings then copies every model value into the views. Each listener field
 * reacts to a change in one view by reading that view and calling the matching setter on the
 * current model, and does nothing when no model is set. The listeners are attached only in a pass
 * with bit 0x2, which invalidateAll sets, so the constructor's invalidateAll must run before user
 * edits can reach the model.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSmsReceiptConfigBindingImpl extends FragmentSmsReceiptConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot entries are supplied, so only the layout's bound views fill the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.address
            //         is smsReceiptConfig.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            // With no model set the edit is dropped: the view keeps the text, but nothing records
            // it.
            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                // Writes straight into the model; this listener sets no dirty bit, so it does not
                // itself cause the views to be refreshed from the model.
                smsReceiptConfig.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the business name field: the current text is copied into the model only
     * when a model is set.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.businessName
            //         is smsReceiptConfig.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone number field.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.phoneNo
            //         is smsReceiptConfig.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setPhoneNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Each switch listener reads isChecked() at the time of the callback and stores it in the
     * matching show flag of the model.
     */
    private androidx.databinding.InverseBindingListener switchAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showAddress
            //         is smsReceiptConfig.setShowAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAddress.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchBusinessNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showBusinessName
            //         is smsReceiptConfig.setShowBusinessName((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBusinessName.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowBusinessName(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * switchDate writes the transaction-date flag of the model.
     */
    private androidx.databinding.InverseBindingListener switchDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showTransactionDate
            //         is smsReceiptConfig.setShowTransactionDate((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDate.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowTransactionDate(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchOrderNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showOrderNo
            //         is smsReceiptConfig.setShowOrderNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOrderNo.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowOrderNo(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showPhoneNo
            //         is smsReceiptConfig.setShowPhoneNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPhone.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowPhoneNo(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchTransactionTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsReceiptConfig.showTransactionType
            //         is smsReceiptConfig.setShowTransactionType((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransactionType.isChecked();
            // smsReceiptConfig != null
            boolean smsReceiptConfigJavaLangObjectNull = false;
            // smsReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;



            smsReceiptConfigJavaLangObjectNull = (smsReceiptConfig) != (null);
            if (smsReceiptConfigJavaLangObjectNull) {




                smsReceiptConfig.setShowTransactionType(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, and invalidateAll narrows it to 0x2. Bit 0x1 means a new model;
     * 0x2 means a full refresh that also sets up the listeners.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmsReceiptConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the ScrollView root, and indices 1 to 9 hold the switches and text
        // inputs that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSmsReceiptConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: etAddress is slot 9,
        // etBusinessName 5 and etPhoneNo 7, and the switches, in parameter order, take slots 8, 4,
        // 1, 2, 6 and 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        this.etAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAddress.setTag(null);
        this.switchBusinessName.setTag(null);
        this.switchDate.setTag(null);
        this.switchOrderNo.setTag(null);
        this.switchPhone.setTag(null);
        this.switchTransactionType.setTag(null);
        setRootTag(root);
        // Needed because the 0x2 bit it sets is the only path that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. A pending 0x1 is covered anyway, because the value
                // block tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Only one variable id is accepted; any other id returns false.
        if (34 == variableId) {
            setSmsReceiptConfig((com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsReceiptConfig(@Nullable com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt SmsReceiptConfig) {
        // Replacing the model also redirects the listeners, because they read mSmsReceiptConfig on
        // every change instead of keeping an earlier model.
        this.mSmsReceiptConfig = SmsReceiptConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a bit set by a concurrent setter survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smsReceiptConfigAddress = null;
        java.lang.String smsReceiptConfigBusinessName = null;
        boolean smsReceiptConfigShowOrderNo = false;
        java.lang.String smsReceiptConfigPhoneNo = null;
        boolean smsReceiptConfigShowPhoneNo = false;
        boolean smsReceiptConfigShowBusinessName = false;
        boolean smsReceiptConfigShowTransactionType = false;
        boolean smsReceiptConfigShowAddress = false;
        com.garvirix.shopkeeper.model.ReceiptConfig.SmsReceipt smsReceiptConfig = mSmsReceiptConfig;
        boolean smsReceiptConfigShowTransactionDate = false;

        // 0x3 means a new model or a full refresh. With a null model every text stays null and
        // every switch false, so the form is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (smsReceiptConfig != null) {
                    // read smsReceiptConfig.address
                    smsReceiptConfigAddress = smsReceiptConfig.getAddress();
                    // read smsReceiptConfig.showOrderNo
                    smsReceiptConfigShowOrderNo = smsReceiptConfig.isShowOrderNo();
                    // read smsReceiptConfig.businessName
                    smsReceiptConfigBusinessName = smsReceiptConfig.getBusinessName();
                    // read smsReceiptConfig.phoneNo
                    smsReceiptConfigPhoneNo = smsReceiptConfig.getPhoneNo();
                    // read smsReceiptConfig.showPhoneNo
                    smsReceiptConfigShowPhoneNo = smsReceiptConfig.isShowPhoneNo();
                    // read smsReceiptConfig.showBusinessName
                    smsReceiptConfigShowBusinessName = smsReceiptConfig.isShowBusinessName();
                    // read smsReceiptConfig.showTransactionType
                    smsReceiptConfigShowTransactionType = smsReceiptConfig.isShowTransactionType();
                    // read smsReceiptConfig.showAddress
                    smsReceiptConfigShowAddress = smsReceiptConfig.isShowAddress();
                    // read smsReceiptConfig.showTransactionDate
                    smsReceiptConfigShowTransactionDate = smsReceiptConfig.isShowTransactionDate();
                }
        }
        // Values reach the views before the listeners are attached, so in the first pass the
        // initial texts and checked states are set while no listener is installed to copy them
        // back.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, smsReceiptConfigAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, smsReceiptConfigBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, smsReceiptConfigPhoneNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddress, smsReceiptConfigShowAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessName, smsReceiptConfigShowBusinessName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDate, smsReceiptConfigShowTransactionDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderNo, smsReceiptConfigShowOrderNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, smsReceiptConfigShowPhoneNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransactionType, smsReceiptConfigShowTransactionType);
        }
        // Only a full refresh attaches listeners; a pass started by a model change alone (0x1)
        // skips this and relies on the listeners attached in the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            // No checked-change callback is passed here, only the inverse listener that writes the
            // switch state back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAddress, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessName, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBusinessNameandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOrderNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransactionType, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTransactionTypeandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): smsReceiptConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
