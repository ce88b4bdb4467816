/*
 * Binds one ReceiptConfigGeneral object both ways to a receipt settings screen: six text fields,
 * twenty-three switches and a logo image show its values, and user edits to those fields and
 * switches are written back into it. setReceiptConfig and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * calls each getter of the config once and pushes the values into the views. The first pass after
 * construction, and any pass after invalidateAll, also attaches one InverseBindingListener per
 * field or switch; each listener copies the widget's state into whatever config is held when it
 * fires. Views that have an id but no bound value are only looked up and passed to the superclass.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public class ActivityReceiptSettingsBindingImpl extends ActivityReceiptSettingsBinding  {

    /**
     * No included layouts are mapped, so mapBindings only has to find views inside this one
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value. Each id gets a fixed slot from 31 to 37 of the
     * 38-entry bindings array, above the slots used by the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The receipt options and default printer inputs get slots here only so the superclass can
        // hold them. executeBindings never writes to them and attaches no listener to them, so
        // their content is left entirely to other code.
        sViewsWithIds.put(R.id.receiptOptions, 31);
        sViewsWithIds.put(R.id.etReceiptOptions, 32);
        sViewsWithIds.put(R.id.defaultPrinter, 33);
        sViewsWithIds.put(R.id.etDefaultPrinter, 34);
        sViewsWithIds.put(R.id.dummyView, 35);
        // The save button, the dummy view and the progress bar are likewise only exposed through
        // superclass fields. Nothing in this class sets their state or reacts to them.
        sViewsWithIds.put(R.id.fabSaveRecipeConfig, 36);
        sViewsWithIds.put(R.id.progLoading, 37);
    }
    /**
     * The root FrameLayout from slot 0. It is kept only so its tag can be cleared in the
     * constructor; no value is bound to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 38 entries: slot 0 is the root layout, slots 1
     * to 30 hold the views with bound values and slots 31 to 37 hold the id-only views listed
     * above. The array is then handed to the private constructor, which sorts the entries into
     * typed fields.
     */
    public ActivityReceiptSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a superclass field's view by slot number, so the layout and these
        // indices must change together. A slot holding a view of another class fails here with
        // ClassCastException. The 0 passed first is the count of observable fields this binding
        // tracks, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            );
        // Each view located through the layout has its tag reset to null once it is stored in a
        // field, so the view's tag is free for other code after binding.
        this.etAddress.setTag(null);
        this.etBusinessEmail.setTag(null);
        this.etBusinessName.setTag(null);
        this.etIncoiceTerms.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etRegards.setTag(null);
        this.ivLogo.setTag(null);
        // The root is read from slot 0 only after super has returned, because Java lets no
        // instance field be assigned before the superclass constructor call.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showCurrentBalance.setTag(null);
        this.switchAddress.setTag(null);
        this.switchBusinessEmail.setTag(null);
        this.switchBusinessName.setTag(null);
        this.switchCustomerAddress.setTag(null);
        this.switchCustomerName.setTag(null);
        this.switchCustomerPhone.setTag(null);
        this.switchDate.setTag(null);
        this.switchGenerateReceipt.setTag(null);
        this.switchInvoiceTerms.setTag(null);
        this.switchLogo.setTag(null);
        this.switchNewInvoice.setTag(null);
        this.switchOrderNo.setTag(null);
        this.switchPaymentMethod.setTag(null);
        this.switchPhone.setTag(null);
        this.switchRegards.setTag(null);
        this.switchShowAdditionalCharges.setTag(null);
        this.switchShowDiscount.setTag(null);
        this.switchShowPayableAmount.setTag(null);
        this.switchShowPreviousBalance.setTag(null);
        this.switchShowTax.setTag(null);
        this.switchTotalItems.setTag(null);
        this.switchTransactionType.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Marks the first full pass. By this point the listener fields below already hold their
        // objects, since Java runs field initialisers right after super returns, so the scheduled
        // pass can attach them. The initialiser's all-ones value of mDirtyFlags is replaced here
        // by 0x2.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with bit 1 alone. Because executeBindings tests bit 1 both
     * in its 0x3 value mask and in its 0x2 listener mask, this single bit refills every view and
     * reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views have not changed by the time this method
        // returns.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That is the window between a setter or
     * invalidateAll and the next executeBindings, which clears the bits.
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
     * Generic setter used when a variable is set by its numeric id. 57 is the only id this binding
     * accepts; for any other id it returns false and stores nothing, so the caller can tell the
     * variable does not belong here. A value of the wrong type fails with ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: receiptConfig
        if (57 == variableId) {
            setReceiptConfig((com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptConfig(@Nullable com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral ReceiptConfig) {
        // The reference is stored before the dirty bit is set, so a pass triggered by that bit
        // reads the new object. Null is accepted: the next pass then unchecks every switch and
        // puts null into every text field and the logo call.
        this.mReceiptConfig = ReceiptConfig;
        // Only the reference is watched. This class registers nothing on the config's own
        // properties, so changes made through the config's setters elsewhere reach the views only
        // after this method or invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that id 57 changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Returns false in every case because no observable fields are registered, so a change inside
     * a watched object can never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass. It reads the dirty bits, collects every config value into locals,
     * writes those locals into the views and, on a full pass, attaches the write-back listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // while this pass is in progress sets a fresh bit and schedules another pass, so its
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when receiptConfig is null: every switch
        // becomes unchecked, and every text field and the logo path get null.
        boolean receiptConfigShowBusinessPhone = false;
        boolean receiptConfigNewIncoice = false;
        boolean receiptConfigShowBusinessName = false;
        boolean receiptConfigShowCustomerPhone = false;
        boolean receiptConfigReceiptEnabled = false;
        java.lang.String receiptConfigRegardsMessage = null;
        boolean receiptConfigShowPaymentMethod = false;
        boolean receiptConfigShowCurrentBalance = false;
        java.lang.String receiptConfigBusinessName = null;
        boolean receiptConfigShowInvoiceTerms = false;
        boolean receiptConfigShowBusinessEmail = false;
        boolean receiptConfigShowPayableAmount = false;
        boolean receiptConfigShowPreviousBalance = false;
        // The field is read once, so every getter below works on the same object even if
        // setReceiptConfig swaps it in the meantime.
        com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
        boolean receiptConfigShowCustomerAddress = false;
        boolean receiptConfigShowDiscount = false;
        boolean receiptConfigShowAdditionalCharges = false;
        boolean receiptConfigShowLogoOnReceipt = false;
        java.lang.String receiptConfigBusinessAddress = null;
        boolean receiptConfigShowRegardsMessage = false;
        java.lang.String receiptConfigLogoLocalUrl = null;
        java.lang.String receiptConfigInvoiceTerms = null;
        java.lang.String receiptConfigBusinessEmail = null;
        java.lang.String receiptConfigBusinessPhone = null;
        boolean receiptConfigShowBusinessAddress = false;
        boolean receiptConfigShowTransactionType = false;
        boolean receiptConfigShowTransactionDate = false;
        boolean receiptConfigShowTotalItems = false;
        boolean receiptConfigShowTax = false;
        boolean receiptConfigShowCustomerName = false;
        boolean receiptConfigShowOrderNo = false;

        // Bit 0 (new config) and bit 1 (full pass) both call for fresh values. For example,
        // setReceiptConfig after start-up leaves the flags at 0x1; 0x1 & 0x3 is 1, so this block
        // runs, while the listener block below, which tests 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is called once per pass, whether or not its value changed, because
                // bit 0 stands for the whole object rather than single properties.
                if (receiptConfig != null) {
                    // read receiptConfig.showBusinessPhone
                    receiptConfigShowBusinessPhone = receiptConfig.getShowBusinessPhone();
                    // read receiptConfig.newIncoice
                    receiptConfigNewIncoice = receiptConfig.getNewIncoice();
                    // read receiptConfig.showBusinessName
                    receiptConfigShowBusinessName = receiptConfig.getShowBusinessName();
                    // read receiptConfig.showCustomerPhone
                    receiptConfigShowCustomerPhone = receiptConfig.getShowCustomerPhone();
                    // read receiptConfig.receiptEnabled
                    receiptConfigReceiptEnabled = receiptConfig.isReceiptEnabled();
                    // read receiptConfig.regardsMessage
                    receiptConfigRegardsMessage = receiptConfig.getRegardsMessage();
                    // read receiptConfig.showPaymentMethod
                    receiptConfigShowPaymentMethod = receiptConfig.getShowPaymentMethod();
                    // read receiptConfig.showCurrentBalance
                    receiptConfigShowCurrentBalance = receiptConfig.getShowCurrentBalance();
                    // read receiptConfig.businessName
                    receiptConfigBusinessName = receiptConfig.getBusinessName();
                    // read receiptConfig.showInvoiceTerms
                    receiptConfigShowInvoiceTerms = receiptConfig.getShowInvoiceTerms();
                    // read receiptConfig.showBusinessEmail
                    receiptConfigShowBusinessEmail = receiptConfig.getShowBusinessEmail();
                    // read receiptConfig.showPayableAmount
                    receiptConfigShowPayableAmount = receiptConfig.getShowPayableAmount();
                    // read receiptConfig.showPreviousBalance
                    receiptConfigShowPreviousBalance = receiptConfig.getShowPreviousBalance();
                    // read receiptConfig.showCustomerAddress
                    receiptConfigShowCustomerAddress = receiptConfig.getShowCustomerAddress();
                    // read receiptConfig.showDiscount
                    receiptConfigShowDiscount = receiptConfig.getShowDiscount();
                    // read receiptConfig.showAdditionalCharges
                    receiptConfigShowAdditionalCharges = receiptConfig.getShowAdditionalCharges();
                    // read receiptConfig.showLogoOnReceipt
                    receiptConfigShowLogoOnReceipt = receiptConfig.getShowLogoOnReceipt();
                    // read receiptConfig.businessAddress
                    receiptConfigBusinessAddress = receiptConfig.getBusinessAddress();
                    // read receiptConfig.showRegardsMessage
                    receiptConfigShowRegardsMessage = receiptConfig.getShowRegardsMessage();
                    // read receiptConfig.logoLocalUrl
                    receiptConfigLogoLocalUrl = receiptConfig.getLogoLocalUrl();
                    // read receiptConfig.invoiceTerms
                    receiptConfigInvoiceTerms = receiptConfig.getInvoiceTerms();
                    // read receiptConfig.businessEmail
                    receiptConfigBusinessEmail = receiptConfig.getBusinessEmail();
                    // read receiptConfig.businessPhone
                    receiptConfigBusinessPhone = receiptConfig.getBusinessPhone();
                    // read receiptConfig.showBusinessAddress
                    receiptConfigShowBusinessAddress = receiptConfig.getShowBusinessAddress();
                    // read receiptConfig.showTransactionType
                    receiptConfigShowTransactionType = receiptConfig.getShowTransactionType();
                    // read receiptConfig.showTransactionDate
                    receiptConfigShowTransactionDate = receiptConfig.getShowTransactionDate();
                    // read receiptConfig.showTotalItems
                    receiptConfigShowTotalItems = receiptConfig.getShowTotalItems();
                    // read receiptConfig.showTax
                    receiptConfigShowTax = receiptConfig.getShowTax();
                    // read receiptConfig.showCustomerName
                    receiptConfigShowCustomerName = receiptConfig.getShowCustomerName();
                    // read receiptConfig.showOrderNo
                    receiptConfigShowOrderNo = receiptConfig.getShowOrderNo();
                }
        }
        // This block uses the same mask as the read block above, so values are pushed exactly when
        // they were read. With a null config, the defaults from the top of the method reach the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the text values go in before any watcher is attached, so filling
            // the fields does not fire the write-back listeners. On later passes a changed value
            // can fire them, and they store the same text back into the config.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, receiptConfigBusinessAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessEmail, receiptConfigBusinessEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, receiptConfigBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIncoiceTerms, receiptConfigInvoiceTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, receiptConfigBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegards, receiptConfigRegardsMessage);
            // The logo path goes to the project's own loadImage together with three zeros and a
            // null as its remaining arguments. When no config is set, a null path is passed on
            // unchanged.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivLogo, receiptConfigLogoLocalUrl, 0, 0, 0, null);
            // View names and properties do not always match. showCurrentBalance is a switch
            // without the prefix, switchAddress shows showBusinessAddress, switchPhone shows
            // showBusinessPhone and switchDate shows showTransactionDate, so check the getter, not
            // the view name, when changing a pairing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showCurrentBalance, receiptConfigShowCurrentBalance);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAddress, receiptConfigShowBusinessAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessEmail, receiptConfigShowBusinessEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBusinessName, receiptConfigShowBusinessName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerAddress, receiptConfigShowCustomerAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerName, receiptConfigShowCustomerName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCustomerPhone, receiptConfigShowCustomerPhone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDate, receiptConfigShowTransactionDate);
            // switchGenerateReceipt follows receiptEnabled, which is read through isReceiptEnabled
            // rather than a get method.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGenerateReceipt, receiptConfigReceiptEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchInvoiceTerms, receiptConfigShowInvoiceTerms);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLogo, receiptConfigShowLogoOnReceipt);
            // switchNewInvoice is paired with the newIncoice property, both here and in its
            // write-back listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNewInvoice, receiptConfigNewIncoice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOrderNo, receiptConfigShowOrderNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPaymentMethod, receiptConfigShowPaymentMethod);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, receiptConfigShowBusinessPhone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRegards, receiptConfigShowRegardsMessage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowAdditionalCharges, receiptConfigShowAdditionalCharges);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowDiscount, receiptConfigShowDiscount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowPayableAmount, receiptConfigShowPayableAmount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowPreviousBalance, receiptConfigShowPreviousBalance);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowTax, receiptConfigShowTax);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTotalItems, receiptConfigShowTotalItems);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTransactionType, receiptConfigShowTransactionType);
        }
        // Bit 1 only: listeners are attached on the first pass and after invalidateAll, not when
        // just the config is replaced. They read mReceiptConfig at the moment they fire, so they
        // already follow a new object without being reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change slot of each text watcher is filled, with the write-back
            // listener. The three nulls mean no before-change, on-change or after-change handler
            // of another kind is installed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIncoiceTerms, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIncoiceTermsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegards, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegardsandroidTextAttrChanged);
            // The null OnCheckedChangeListener means only the write-back listener reacts to check
            // changes. A switch keeps a single checked-change listener, so a listener set directly
            // on one of these switches elsewhere is replaced whenever this block runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showCurrentBalance, (android.widget.CompoundButton.OnCheckedChangeListener) null, showCurrentBalanceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAddress, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessEmail, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchBusinessEmailandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBusinessName, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchBusinessNameandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerAddress, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchCustomerAddressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerName, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchCustomerNameandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCustomerPhone, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchCustomerPhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDate, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchGenerateReceipt, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchGenerateReceiptandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchInvoiceTerms, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchInvoiceTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLogo, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchLogoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNewInvoice, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchNewInvoiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOrderNo, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchOrderNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPaymentMethod, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchPaymentMethodandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPhone, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchPhoneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRegards, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchRegardsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowAdditionalCharges, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchShowAdditionalChargesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowDiscount, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchShowDiscountandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowPayableAmount, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchShowPayableAmountandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowPreviousBalance, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchShowPreviousBalanceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowTax, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchShowTaxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTotalItems, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchTotalItemsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTransactionType, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchTransactionTypeandroidCheckedAttrChanged);
        }
    }
    /**
     * Copies the switch's checked state into showCurrentBalance of the config held when the switch
     * is toggled. With no config held, the change is dropped and the switch simply keeps its new
     * state.
     */
    private androidx.databinding.InverseBindingListener showCurrentBalanceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showCurrentBalance
            boolean checked = showCurrentBalance.isChecked();
            // A local copy, so the null check and the setter call see the same object even if the
            // field is swapped in between.
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowCurrentBalance(checked);
            }
        }
    };
    /**
     * Toggling switchAddress sets showBusinessAddress, not a property named after the view.
     */
    private androidx.databinding.InverseBindingListener switchAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showBusinessAddress
            boolean checked = switchAddress.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowBusinessAddress(checked);
            }
        }
    };
    /**
     * Toggling switchBusinessEmail sets showBusinessEmail on the current config; if there is none,
     * the change is ignored.
     */
    private androidx.databinding.InverseBindingListener switchBusinessEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showBusinessEmail
            boolean checked = switchBusinessEmail.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowBusinessEmail(checked);
            }
        }
    };
    /**
     * Toggling switchBusinessName sets showBusinessName on the current config.
     */
    private androidx.databinding.InverseBindingListener switchBusinessNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showBusinessName
            boolean checked = switchBusinessName.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowBusinessName(checked);
            }
        }
    };
    /**
     * Toggling switchCustomerAddress sets showCustomerAddress on the current config.
     */
    private androidx.databinding.InverseBindingListener switchCustomerAddressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showCustomerAddress
            boolean checked = switchCustomerAddress.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowCustomerAddress(checked);
            }
        }
    };
    /**
     * Toggling switchCustomerName sets showCustomerName on the current config.
     */
    private androidx.databinding.InverseBindingListener switchCustomerNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showCustomerName
            boolean checked = switchCustomerName.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowCustomerName(checked);
            }
        }
    };
    /**
     * Toggling switchCustomerPhone sets showCustomerPhone on the current config.
     */
    private androidx.databinding.InverseBindingListener switchCustomerPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showCustomerPhone
            boolean checked = switchCustomerPhone.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowCustomerPhone(checked);
            }
        }
    };
    /**
     * Toggling switchDate sets showTransactionDate, the same property that executeBindings reads
     * into this switch.
     */
    private androidx.databinding.InverseBindingListener switchDateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showTransactionDate
            boolean checked = switchDate.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowTransactionDate(checked);
            }
        }
    };
    /**
     * Toggling switchGenerateReceipt calls setReceiptEnabled. The read side uses isReceiptEnabled,
     * so both accessors must keep these names for the two directions to stay paired.
     */
    private androidx.databinding.InverseBindingListener switchGenerateReceiptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.receiptEnabled
            boolean checked = switchGenerateReceipt.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setReceiptEnabled(checked);
            }
        }
    };
    /**
     * Toggling switchInvoiceTerms sets showInvoiceTerms. The terms text itself is written back
     * separately by the etIncoiceTerms listener.
     */
    private androidx.databinding.InverseBindingListener switchInvoiceTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showInvoiceTerms
            boolean checked = switchInvoiceTerms.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowInvoiceTerms(checked);
            }
        }
    };
    /**
     * Toggling switchLogo sets showLogoOnReceipt. The logo path is only ever read by this binding
     * and is never written back.
     */
    private androidx.databinding.InverseBindingListener switchLogoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showLogoOnReceipt
            boolean checked = switchLogo.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowLogoOnReceipt(checked);
            }
        }
    };
    /**
     * Toggling switchNewInvoice calls setNewIncoice, matching the getNewIncoice read in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener switchNewInvoiceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.newIncoice
            boolean checked = switchNewInvoice.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setNewIncoice(checked);
            }
        }
    };
    /**
     * Toggling switchOrderNo sets showOrderNo on the current config.
     */
    private androidx.databinding.InverseBindingListener switchOrderNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showOrderNo
            boolean checked = switchOrderNo.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowOrderNo(checked);
            }
        }
    };
    /**
     * Toggling switchPaymentMethod sets showPaymentMethod on the current config.
     */
    private androidx.databinding.InverseBindingListener switchPaymentMethodandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showPaymentMethod
            boolean checked = switchPaymentMethod.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowPaymentMethod(checked);
            }
        }
    };
    /**
     * Toggling switchPhone sets showBusinessPhone; the phone number text goes through the
     * etPhoneNo listener instead.
     */
    private androidx.databinding.InverseBindingListener switchPhoneandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showBusinessPhone
            boolean checked = switchPhone.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowBusinessPhone(checked);
            }
        }
    };
    /**
     * Toggling switchRegards sets showRegardsMessage; the message text goes through the etRegards
     * listener.
     */
    private androidx.databinding.InverseBindingListener switchRegardsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showRegardsMessage
            boolean checked = switchRegards.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowRegardsMessage(checked);
            }
        }
    };
    /**
     * Toggling switchShowAdditionalCharges sets showAdditionalCharges on the current config.
     */
    private androidx.databinding.InverseBindingListener switchShowAdditionalChargesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showAdditionalCharges
            boolean checked = switchShowAdditionalCharges.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowAdditionalCharges(checked);
            }
        }
    };
    /**
     * Toggling switchShowDiscount sets showDiscount on the current config.
     */
    private androidx.databinding.InverseBindingListener switchShowDiscountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showDiscount
            boolean checked = switchShowDiscount.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowDiscount(checked);
            }
        }
    };
    /**
     * Toggling switchShowPayableAmount sets showPayableAmount on the current config.
     */
    private androidx.databinding.InverseBindingListener switchShowPayableAmountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showPayableAmount
            boolean checked = switchShowPayableAmount.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowPayableAmount(checked);
            }
        }
    };
    /**
     * Toggling switchShowPreviousBalance sets showPreviousBalance on the current config.
     */
    private androidx.databinding.InverseBindingListener switchShowPreviousBalanceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showPreviousBalance
            boolean checked = switchShowPreviousBalance.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowPreviousBalance(checked);
            }
        }
    };
    /**
     * Toggling switchShowTax sets showTax on the current config.
     */
    private androidx.databinding.InverseBindingListener switchShowTaxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showTax
            boolean checked = switchShowTax.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowTax(checked);
            }
        }
    };
    /**
     * Toggling switchTotalItems sets showTotalItems on the current config.
     */
    private androidx.databinding.InverseBindingListener switchTotalItemsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showTotalItems
            boolean checked = switchTotalItems.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowTotalItems(checked);
            }
        }
    };
    /**
     * Toggling switchTransactionType sets showTransactionType on the current config.
     */
    private androidx.databinding.InverseBindingListener switchTransactionTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.showTransactionType
            boolean checked = switchTransactionType.isChecked();
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setShowTransactionType(checked);
            }
        }
    };
    /**
     * Runs after each edit of etAddress: getTextString turns the field's current text into a
     * String, and that String replaces businessAddress. While a config is held, it always has the
     * latest text; with none, edits stay only in the field.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.businessAddress
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setBusinessAddress(textString);
            }
        }
    };
    /**
     * Runs after each edit of etBusinessEmail and stores the field's text as businessEmail.
     * Nothing here checks the text's form; it is stored as typed.
     */
    private androidx.databinding.InverseBindingListener etBusinessEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.businessEmail
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessEmail);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setBusinessEmail(textString);
            }
        }
    };
    /**
     * Runs after each edit of etBusinessName and stores the field's text as businessName on the
     * current config.
     */
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.businessName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setBusinessName(textString);
            }
        }
    };
    /**
     * Runs after each edit of etIncoiceTerms and stores the text through setInvoiceTerms, the
     * setter paired with the getInvoiceTerms read in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etIncoiceTermsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.invoiceTerms
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIncoiceTerms);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setInvoiceTerms(textString);
            }
        }
    };
    /**
     * Runs after each edit of etPhoneNo and stores the text as businessPhone; no number parsing
     * happens here, so the config receives the raw text.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.businessPhone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setBusinessPhone(textString);
            }
        }
    };
    /**
     * Runs after each edit of etRegards and stores the text as regardsMessage on the current
     * config.
     */
    private androidx.databinding.InverseBindingListener etRegardsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of receiptConfig.regardsMessage
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegards);
            com.garvirix.shopkeeper.receipt.ReceiptConfigGeneral receiptConfig = mReceiptConfig;
            if (receiptConfig != null) {
                receiptConfig.setRegardsMessage(textString);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
