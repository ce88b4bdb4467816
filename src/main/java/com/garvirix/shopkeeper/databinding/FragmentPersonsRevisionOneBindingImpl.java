/*
 * Shows a party-type radio group inside a frame layout and binds three inputs to it: the selected
 * party type, a checked-change listener and transaction settings. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then takes and clears the bits and
 * updates only what changed: the checked state of the three radio buttons, the group's visibility
 * and the group's listener. The constructor maps ten views by index and marks everything dirty, so
 * the first pass applies every value. Reads and writes of the dirty bits are guarded by locking on
 * the instance.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvirix.shopkeeper.R;

public class FragmentPersonsRevisionOneBindingImpl extends FragmentPersonsRevisionOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no bound values get slots 5 to 9 in the bindings array; slots 0 to 4 are the
        // root frame and the four radio views the constructor clears tags on.
        sViewsWithIds.put(R.id.lytFilterCustomers, 5);
        sViewsWithIds.put(R.id.tvSelectedPartiesFilter, 6);
        sViewsWithIds.put(R.id.viewpagertab, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.btnAddNew, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentPersonsRevisionOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size and must cover the highest index, 9, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonsRevisionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so only the explicit
        // setters trigger rebinds.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[7]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the root and on each view that receives bound values; the remaining
        // views keep their layout tags.
        this.frameLayout.setTag(null);
        this.rbCustomer.setTag(null);
        this.rbInvestor.setTag(null);
        this.rbVendor.setTag(null);
        this.rgPartyType.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a setter ran, and views would show their
        // layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x8 alone is part of every mask in
                // executeBindings (0x9, 0xc, 0xa), so it forces all three update branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever a setter or invalidateAll has run since the last
            // executeBindings cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id routes to its typed setter, and the cast fails on a wrongly typed value;
        // unknown ids return false so the caller learns the variable is not part of this layout.
        boolean variableSet = true;
        if (60 == variableId) {
            setSelectedPartyType((com.garvirix.shopkeeper.enums.UserTypeEnum) variable);
        }
        else if (80 == variableId) {
            setUserTypeChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (78 == variableId) {
            setTransactionTypeSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPartyType(@Nullable com.garvirix.shopkeeper.enums.UserTypeEnum SelectedPartyType) {
        // Each setter follows the same order: store the field, set its own bit under the lock,
        // notify observers of the property, then schedule a rebind.
        this.mSelectedPartyType = SelectedPartyType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setUserTypeChangeListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener UserTypeChangeListener) {
        this.mUserTypeChangeListener = UserTypeChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTransactionTypeSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionTypeSettings) {
        this.mTransactionTypeSettings = TransactionTypeSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedPartyType
        com.garvirix.shopkeeper.enums.UserTypeEnum selectedPartyType = mSelectedPartyType;
        // userTypeChangeListener
        android.widget.RadioGroup.OnCheckedChangeListener userTypeChangeListener = mUserTypeChangeListener;
        // transactionTypeSettings.allowPurchaseFromCustomer
        boolean transactionTypeSettingsAllowPurchaseFromCustomer = false;
        // transactionTypeSettings
        com.garvirix.shopkeeper.model.TransactionSettings transactionTypeSettings = mTransactionTypeSettings;
        // transactionTypeSettings.allowPurchaseFromCustomer ? 0: 8
        int transactionTypeSettingsAllowPurchaseFromCustomerRgPartyTypeAndroidVisibilityGone8Int0 = 0;
        // selectedPartyType == USER_TYPE_INVESTOR
        boolean selectedPartyTypeInvestor = false;
        // selectedPartyType == USER_TYPE_VENDOR
        boolean selectedPartyTypeVendor = false;
        // selectedPartyType == USER_TYPE_CUSTOMER
        boolean selectedPartyTypeCustomer = false;

        // Mask 0x9 is the party-type bit or full invalidation; a null party type makes all three
        // comparisons false, so every button is unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
                    selectedPartyTypeVendor = selectedPartyType == com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_VENDOR;
                    selectedPartyTypeCustomer = selectedPartyType == com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_CUSTOMER;
                    selectedPartyTypeInvestor = selectedPartyType == com.garvirix.shopkeeper.enums.UserTypeEnum.USER_TYPE_INVESTOR;
        }
        // Mask 0xc is the settings bit or full invalidation; null settings leave the flag false,
        // which hides the group.
        if ((dirtyFlags & 0xcL) != 0) {



                if (transactionTypeSettings != null) {
                    // read transactionTypeSettings.allowPurchaseFromCustomer
                    transactionTypeSettingsAllowPurchaseFromCustomer = transactionTypeSettings.allowPurchaseFromCustomer;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(transactionTypeSettingsAllowPurchaseFromCustomer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read transactionTypeSettings.allowPurchaseFromCustomer ? 0: 8
                transactionTypeSettingsAllowPurchaseFromCustomerRgPartyTypeAndroidVisibilityGone8Int0 = ((transactionTypeSettingsAllowPurchaseFromCustomer) ? (0) : (8));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbCustomer, selectedPartyTypeCustomer);
            CompoundButtonBindingAdapter.setChecked(this.rbInvestor, selectedPartyTypeInvestor);
            CompoundButtonBindingAdapter.setChecked(this.rbVendor, selectedPartyTypeVendor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rgPartyType.setVisibility(transactionTypeSettingsAllowPurchaseFromCustomerRgPartyTypeAndroidVisibilityGone8Int0);
        }
        // Mask 0xa is the listener bit or full invalidation; a null inverse listener is passed, so
        // only the forward listener is set on the group.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgPartyType, userTypeChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPartyType
        flag 1 (0x2L): userTypeChangeListener
        flag 2 (0x4L): transactionTypeSettings
        flag 3 (0x8L): null
        flag 4 (0x10L): transactionTypeSettings.allowPurchaseFromCustomer is false
        flag 5 (0x20L): transactionTypeSettings.allowPurchaseFromCustomer is true
    flag mapping end*/
}
