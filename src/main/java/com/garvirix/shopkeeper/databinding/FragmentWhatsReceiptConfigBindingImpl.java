/*
 * Keeps the layout's views and a WhatsAppReceipt model in step in both directions. A dirty mask
 * records what changed: bit 0x1 when the model is replaced and bit 0x2 on full invalidation.
 * requestRebind eventually leads to executeBindings, which takes and clears the mask under the
 * lock, then copies the model's text, logo URL and show flags into the views. On a full
 * invalidation it also attaches one listener per editable view, and each listener writes that
 * view's value back into whichever model is current at that moment. No observer is registered on
 * the model itself (zero local fields, onFieldChange returns false), so edits made straight to the
 * model appear only on a later rebind.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWhatsReceiptConfigBindingImpl extends FragmentWhatsReceiptConfigBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is located through its binding tag, not through a separate id
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etAddress and reads the text as a String. If no model is
        // set, the value is simply dropped rather than stored anywhere.
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.address
            //         is WhatsAppReceiptConfig.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            // The model is read from the field at event time, so one listener attached at the
            // first bind keeps working after setWhatsAppReceiptConfig swaps in a new receipt.
            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                // Writing here does not trigger a rebind, because nothing observes the model; the
                // view already shows this value.
                WhatsAppReceiptConfig.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Example: typing "Corner Shop" into etBusinessName ends in setBusinessName("Corner Shop") on
     * the current receipt, or nothing at all while the receipt is null.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.businessName
            //         is WhatsAppReceiptConfig.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone field's text into phoneNo with the same null-model check; there is no
     * validation or formatting on the way.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.phoneNo
            //         is WhatsAppReceiptConfig.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setPhoneNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires when switchAddress is toggled and stores isChecked() as showAddress, so turning the
     * switch on sets it to true.
     */
    private androidx.databinding.InverseBindingListener switchAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showAddress
            //         is WhatsAppReceiptConfig.setShowAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAddress.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowAddress(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Feeds switchBusinessName's checked state into showBusinessName.
     */
    private androidx.databinding.InverseBindingListener switchBusinessNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showBusinessName
            //         is WhatsAppReceiptConfig.setShowBusinessName((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBusinessName.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowBusinessName(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The view and property names differ here: switchDate drives showTransactionDate.
     */
    private androidx.databinding.InverseBindingListener switchDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showTransactionDate
            //         is WhatsAppReceiptConfig.setShowTransactionDate((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDate.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowTransactionDate(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * switchLogo drives showLogoOnReceipt. The logo image is bound one way from logoUrl, so
     * nothing in this binding writes logoUrl back.
     */
    private androidx.databinding.InverseBindingListener switchLogoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showLogoOnReceipt
            //         is WhatsAppReceiptConfig.setShowLogoOnReceipt((boolean) callbackArg_0)
            boolean callbackArg_0 = switchLogo.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowLogoOnReceipt(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * switchOrderNo drives showOrderNo, skipped while no receipt is set.
     */
    private androidx.databinding.InverseBindingListener switchOrderNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showOrderNo
            //         is WhatsAppReceiptConfig.setShowOrderNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOrderNo.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowOrderNo(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * switchPhone maps to showPhoneNo, which is separate from the phoneNo text that etPhoneNo
     * edits.
     */
    private androidx.databinding.InverseBindingListener switchPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showPhoneNo
            //         is WhatsAppReceiptConfig.setShowPhoneNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPhone.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowPhoneNo(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * switchTransactionType maps to showTransactionType, the last of the seven switch listeners.
     */
    private androidx.databinding.InverseBindingListener switchTransactionTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of WhatsAppReceiptConfig.showTransactionType
            //         is WhatsAppReceiptConfig.setShowTransactionType((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransactionType.isChecked();
            // WhatsAppReceiptConfig != null
            boolean WhatsAppReceiptConfigJavaLangObjectNull = false;
            // WhatsAppReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig = mWhatsAppReceiptConfig;



            WhatsAppReceiptConfigJavaLangObjectNull = (WhatsAppReceiptConfig) != (null);
            if (WhatsAppReceiptConfigJavaLangObjectNull) {




                WhatsAppReceiptConfig.setShowTransactionType(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll overwrites the mask with 0x2; afterwards
     * only bits 0x1 and 0x2 are used.
     */
    private long mDirtyFlags = -1;

    public FragmentWhatsReceiptConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree and fills a 12-slot array, one slot per tagged view, with the
        // root ScrollView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWhatsReceiptConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable child values are tracked. The array slots are
        // mapped by position, e.g. slot 11 becomes etAddress and slot 1 becomes switchDate.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        );
        // Clears the binding tag each view carried in the layout once the view has been located,
        // leaving tags free for other use.
        this.etAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.ivLogo.setTag(null);
        // The root ScrollView is kept only to clear its tag; no value is bound to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAddress.setTag(null);
        this.switchBusinessName.setTag(null);
        this.switchDate.setTag(null);
        this.switchLogo.setTag(null);
        this.switchOrderNo.setTag(null);
        this.switchPhone.setTag(null);
        this.switchTransactionType.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Queues the first bind with bit 0x2, which fills the views and also attaches the change
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in; a pending 0x1 can be dropped because 0x2 alone
            // already passes the 0x3 value check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so a non-zero mask is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id of the whatsAppReceiptConfig variable
        if (46 == variableId) {
            // Any other id returns false. An object of another type under this id causes a
            // ClassCastException at this cast.
            setWhatsAppReceiptConfig((com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWhatsAppReceiptConfig(@Nullable com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt WhatsAppReceiptConfig) {
        // The field is written outside the lock; executeBindings reads it once per pass, so a pass
        // uses either the old receipt or the new one, never a mix.
        this.mWhatsAppReceiptConfig = WhatsAppReceiptConfig;
        synchronized (this) {
            // OR keeps a pending 0x2, so a receipt set before the first bind still gets its
            // listeners attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its receipt variable changed; the receipt's own
        // fields are not involved.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the receipt is null: text null, switches
        // unchecked, logo URL null.
        boolean whatsAppReceiptConfigShowTransactionTypeGet = false;
        java.lang.String whatsAppReceiptConfigAddressGet = null;
        boolean whatsAppReceiptConfigShowPhoneNoGet = false;
        java.lang.String whatsAppReceiptConfigPhoneNoGet = null;
        java.lang.String whatsAppReceiptConfigLogoUrlGet = null;
        boolean whatsAppReceiptConfigShowAddressGet = false;
        boolean whatsAppReceiptConfigShowLogoOnReceiptGet = false;
        java.lang.String whatsAppReceiptConfigBusinessNameGet = null;
        boolean whatsAppReceiptConfigShowOrderNoGet = false;
        boolean whatsAppReceiptConfigShowTransactionDateGet = false;
        boolean whatsAppReceiptConfigShowBusinessNameGet = false;
        com.garvirix.shopkeeper.model.ReceiptConfig.WhatsAppReceipt whatsAppReceiptConfig = mWhatsAppReceiptConfig;

        // Bit 0x1 (new receipt) or bit 0x2 (full invalidation) both refresh every view. The
        // getters are called only when the receipt is non-null.
        if ((dirtyFlags & 0x3L) != 0) {




                if (whatsAppReceiptConfig != null) {
                    whatsAppReceiptConfigShowTransactionTypeGet = whatsAppReceiptConfig.isShowTransactionType();
                    whatsAppReceiptConfigShowBusinessNameGet = whatsAppReceiptConfig.isShowBusinessName();
                    whatsAppReceiptConfigShowPhoneNoGet = whatsAppReceiptConfig.isShowPhoneNo();
                    whatsAppReceiptConfigPhoneNoGet = whatsAppReceiptConfig.getPhoneNo();
                    whatsAppReceiptConfigLogoUrlGet = whatsAppReceiptConfig.getLogoUrl();
                    whatsAppReceiptConfigShowAddressGet = whatsAppReceiptConfig.isShowAddress();
                    whatsAppReceiptConfigShowLogoOnReceiptGet = whatsAppReceiptConfig.isShowLogoOnReceipt();
                    whatsAppReceiptConfigBusinessNameGet = whatsAppReceiptConfig.getBusinessName();
                    whatsAppReceiptConfigShowOrderNoGet = whatsAppReceiptConfig.isShowOrderNo();
                    whatsAppReceiptConfigShowTransactionDateGet = whatsAppReceiptConfig.isShowTransactionDate();
                    whatsAppReceiptConfigAddressGet = whatsAppReceiptConfig.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter leaves a field untouched when its content already matches, so
            // pushing back a value the user just typed doesn't restart the watcher cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, whatsAppReceiptConfigAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, whatsAppReceiptConfigBusinessNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, whatsAppReceiptConfigPhoneNoGet);
            // Loads the logo through the project's own adapter with three zero arguments and no
            // request listener; a null receipt passes a null URL.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivLogo, whatsAppReceiptConfigLogoUrlGet, 0, 0, 0, (com.bumptech.glide.request.RequestListener) null);
            // The checked-state adapter skips views whose state already matches, so the switch
            // listeners are not re-fired by this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddress, whatsAppReceiptConfigShowAddressGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessName, whatsAppReceiptConfigShowBusinessNameGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDate, whatsAppReceiptConfigShowTransactionDateGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLogo, whatsAppReceiptConfigShowLogoOnReceiptGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderNo, whatsAppReceiptConfigShowOrderNoGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, whatsAppReceiptConfigShowPhoneNoGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransactionType, whatsAppReceiptConfigShowTransactionTypeGet);
        }
        // Runs only on full invalidation: the constructor's first bind or a later invalidateAll.
        // Replacing the receipt sets only 0x1 and reuses the listeners already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is installed; the before, on and after text callbacks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            // No user listener is passed, so the inverse listener is the only thing notified when
            // this switch's checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAddress, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessName, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBusinessNameandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLogo, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchLogoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOrderNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPhoneandroidCheckedAttrChanged);
            // The last switch wired here; together with the three watchers above, every editable
            // view now reports back to the receipt.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransactionType, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTransactionTypeandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): whatsAppReceiptConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
