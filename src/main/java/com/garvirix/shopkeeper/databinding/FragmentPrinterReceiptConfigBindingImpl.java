/*
 * Implements the printer receipt binding in both directions: executeBindings copies the
 * PrinterReceipt's strings and flags into the text fields, logo image and switches, and one
 * InverseBindingListener per editable view writes user edits back into the same PrinterReceipt.
 * mDirtyFlags is the shared state: setPrinterReceiptConfig sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings reads and clears the bits under the object's lock. The constructor ends with
 * invalidateAll so that the first pass both fills the views and attaches the listeners, which are
 * installed only when bit 0x2 is present.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that the base class factory methods return; all mutable state here is
 * mDirtyFlags and the inherited mPrinterReceiptConfig.
 */
public class FragmentPrinterReceiptConfigBindingImpl extends FragmentPrinterReceiptConfigBinding  {

    /**
     * Both tables stay null: this layout has no included layouts and no views looked up by id
     * alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point: it maps the root's tagged views into an array of 12 slots, which the
     * private constructor then reads by index.
     */
    public FragmentPrinterReceiptConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Indices matter: slot 0 is the ScrollView root and slots 1 to 11 are the eleven typed views,
     * cast in the order the base constructor takes them. For example, etAddress comes from slot 11
     * and switchDate from slot 1, so a change to the layout's tag numbering must be mirrored here.
     */
    private FragmentPrinterReceiptConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange below can always return false.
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
        // Clears each view's tag after mapping; the tags were used only to find the views, and
        // leaving them set could let a later mapping pass pick the same views up again.
        this.etAddress.setTag(null);
        this.etBusinessName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.ivLogo.setTag(null);
        // The root ScrollView is stored separately since the base class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAddress.setTag(null);
        this.switchBusinessName.setTag(null);
        this.switchDate.setTag(null);
        this.switchLogo.setTag(null);
        this.switchOrderNo.setTag(null);
        this.switchPhone.setTag(null);
        this.switchTransactionType.setTag(null);
        // Records this binding on the root view so that a later lookup by that view finds this
        // instance rather than creating another.
        setRootTag(root);
        // Must come last: it marks the binding fully dirty only once every view field is set, so
        // the first executeBindings never touches an unassigned view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, replacing any pending bits; bit 0x2 alone still passes every
     * mask in executeBindings (0x3 and 0x2), so nothing that was pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass; the bits set above tell executeBindings what to redo when it runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll call and
     * the executeBindings pass that clears the bits.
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
     * Generic setter used when the caller only has a variable id; it routes the one id this layout
     * knows to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of PrinterReceiptConfig
        if (25 == variableId) {
            setPrinterReceiptConfig((com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt) variable);
        }
        else {
            // Any other id is left untouched and reported as not set, so the caller can see that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinterReceiptConfig(@Nullable com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt PrinterReceiptConfig) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit always
        // reads the new object.
        this.mPrinterReceiptConfig = PrinterReceiptConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the config property changed, separately from
        // refreshing its own views.
        notifyPropertyChanged(25);
        // Calls the superclass version directly to schedule the pass that reads the bit set just
        // above.
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields (local field count 0); a
     * change inside the PrinterReceipt is not picked up until the setter or invalidateAll runs
     * again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass from a snapshot of the dirty bits; it can run with only 0x1 after a
     * setter call, or with 0x2 after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags under the lock, so a setter call that lands during this
        // pass sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false or null, and they keep those defaults when the config is null,
        // so the views are then reset rather than left with stale data.
        boolean jPrinterReceiptConfigShowTransactionDate = false;
        boolean jPrinterReceiptConfigShowLogoOnReceipt = false;
        java.lang.String jPrinterReceiptConfigPhoneNo = null;
        boolean jPrinterReceiptConfigShowPhoneNo = false;
        boolean jPrinterReceiptConfigShowAddress = false;
        java.lang.String jPrinterReceiptConfigBusinessName = null;
        java.lang.String jPrinterReceiptConfigLogoUrl = null;
        boolean jPrinterReceiptConfigShowOrderNo = false;
        boolean jPrinterReceiptConfigShowBusinessName = false;
        // Read once into a local so that the whole pass uses a single object even if the field is
        // replaced meanwhile.
        com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;
        java.lang.String jPrinterReceiptConfigAddress = null;
        boolean jPrinterReceiptConfigShowTransactionType = false;

        // Mask 0x3 matches either a new config (0x1) or a full invalidation (0x2); both need fresh
        // values read from the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config no getter is called, which avoids a NullPointerException and
                // leaves every local at its default.
                if (printerReceiptConfig != null) {
                    // read PrinterReceiptConfig.showTransactionDate
                    jPrinterReceiptConfigShowTransactionDate = printerReceiptConfig.isShowTransactionDate();
                    // read PrinterReceiptConfig.showLogoOnReceipt
                    jPrinterReceiptConfigShowLogoOnReceipt = printerReceiptConfig.isShowLogoOnReceipt();
                    // read PrinterReceiptConfig.phoneNo
                    jPrinterReceiptConfigPhoneNo = printerReceiptConfig.getPhoneNo();
                    // read PrinterReceiptConfig.showPhoneNo
                    jPrinterReceiptConfigShowPhoneNo = printerReceiptConfig.isShowPhoneNo();
                    // read PrinterReceiptConfig.showAddress
                    jPrinterReceiptConfigShowAddress = printerReceiptConfig.isShowAddress();
                    // read PrinterReceiptConfig.businessName
                    jPrinterReceiptConfigBusinessName = printerReceiptConfig.getBusinessName();
                    // read PrinterReceiptConfig.logoUrl
                    jPrinterReceiptConfigLogoUrl = printerReceiptConfig.getLogoUrl();
                    // read PrinterReceiptConfig.showOrderNo
                    jPrinterReceiptConfigShowOrderNo = printerReceiptConfig.isShowOrderNo();
                    // read PrinterReceiptConfig.showBusinessName
                    jPrinterReceiptConfigShowBusinessName = printerReceiptConfig.isShowBusinessName();
                    // read PrinterReceiptConfig.address
                    jPrinterReceiptConfigAddress = printerReceiptConfig.getAddress();
                    // read PrinterReceiptConfig.showTransactionType
                    jPrinterReceiptConfigShowTransactionType = printerReceiptConfig.isShowTransactionType();
                }
        }
        // Same mask as the reads above, so views are written exactly when fresh values were read;
        // for example a pass with flags 0x1 rewrites all eleven views but skips the listener block
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the model text into each EditText through the adapter rather than calling
            // setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, jPrinterReceiptConfigAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, jPrinterReceiptConfigBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, jPrinterReceiptConfigPhoneNo);
            // Logo is loaded from the config's URL through the app's own adapter with no request
            // listener; with a null config the URL passed is null.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivLogo, jPrinterReceiptConfigLogoUrl, 0, 0, 0, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null);
            // Switch state follows the model; each switch takes the show flag whose inverse
            // listener below writes back to that same flag, for example switchDate with
            // showTransactionDate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddress, jPrinterReceiptConfigShowAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessName, jPrinterReceiptConfigShowBusinessName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDate, jPrinterReceiptConfigShowTransactionDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLogo, jPrinterReceiptConfigShowLogoOnReceipt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderNo, jPrinterReceiptConfigShowOrderNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, jPrinterReceiptConfigShowPhoneNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransactionType, jPrinterReceiptConfigShowTransactionType);
        }
        // Listeners are attached only on a full invalidation (0x2); they read
        // mPrinterReceiptConfig when they fire, so replacing the config through the setter does
        // not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the last argument, the inverse listener, is non-null: it passes text edits back
            // to the model while the before, on and after text callbacks stay unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            // No plain checked-change listener is set, only the inverse listener that copies the
            // switch state back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAddress, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessName, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBusinessNameandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLogo, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchLogoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOrderNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransactionType, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTransactionTypeandroidCheckedAttrChanged);
        }
    }
    /**
     * Text-change callback for the address field: it reads the field's current text and stores it
     * through setAddress on the current config.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.address
            //         is PrinterReceiptConfig.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            // Reads the field at callback time, so an edit always goes to whichever config is
            // current; with a null config the edit is dropped.
            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                // Writes the model only; this listener does not request a rebind of the views.
                printerReceiptConfig.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the address listener, for the business name field and setBusinessName.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.businessName
            //         is PrinterReceiptConfig.setBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setBusinessName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the address listener, for the phone number field and setPhoneNo.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.phoneNo
            //         is PrinterReceiptConfig.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setPhoneNo(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Checked-state callback for switchAddress: it reads isChecked() and stores it through
     * setShowAddress if a config is present.
     */
    private androidx.databinding.InverseBindingListener switchAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showAddress
            //         is PrinterReceiptConfig.setShowAddress((boolean) callbackArg_0)
            boolean callbackArg_0 = switchAddress.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowAddress(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the address switch, for switchBusinessName and setShowBusinessName.
     */
    private androidx.databinding.InverseBindingListener switchBusinessNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showBusinessName
            //         is PrinterReceiptConfig.setShowBusinessName((boolean) callbackArg_0)
            boolean callbackArg_0 = switchBusinessName.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowBusinessName(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, pairing switchDate with setShowTransactionDate; the switch name and the model
     * property differ, so keep this pairing in step with executeBindings.
     */
    private androidx.databinding.InverseBindingListener switchDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showTransactionDate
            //         is PrinterReceiptConfig.setShowTransactionDate((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDate.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowTransactionDate(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, pairing switchLogo with setShowLogoOnReceipt.
     */
    private androidx.databinding.InverseBindingListener switchLogoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showLogoOnReceipt
            //         is PrinterReceiptConfig.setShowLogoOnReceipt((boolean) callbackArg_0)
            boolean callbackArg_0 = switchLogo.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowLogoOnReceipt(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, pairing switchOrderNo with setShowOrderNo.
     */
    private androidx.databinding.InverseBindingListener switchOrderNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showOrderNo
            //         is PrinterReceiptConfig.setShowOrderNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchOrderNo.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowOrderNo(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, pairing switchPhone with setShowPhoneNo.
     */
    private androidx.databinding.InverseBindingListener switchPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showPhoneNo
            //         is PrinterReceiptConfig.setShowPhoneNo((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPhone.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowPhoneNo(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, pairing switchTransactionType with setShowTransactionType.
     */
    private androidx.databinding.InverseBindingListener switchTransactionTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PrinterReceiptConfig.showTransactionType
            //         is PrinterReceiptConfig.setShowTransactionType((boolean) callbackArg_0)
            boolean callbackArg_0 = switchTransactionType.isChecked();
            // PrinterReceiptConfig != null
            boolean printerReceiptConfigJavaLangObjectNull = false;
            // PrinterReceiptConfig
            com.garvirix.shopkeeper.model.ReceiptConfig.PrinterReceipt printerReceiptConfig = mPrinterReceiptConfig;



            printerReceiptConfigJavaLangObjectNull = (printerReceiptConfig) != (null);
            if (printerReceiptConfigJavaLangObjectNull) {




                printerReceiptConfig.setShowTransactionType(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * the first pass; every read and write of this field happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PrinterReceiptConfig
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
