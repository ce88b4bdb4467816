/*
 * Binds a customer card to a Party, its currency info, transaction settings and a
 * balance-permission flag. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object's lock, notifies listeners and asks for a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values into the views. A customer change refreshes the
 * image, name, slug line, area, category, email, phone, address and description along with their
 * visibility. A change to any of the four inputs recomputes the balance text. The constructor maps
 * the inflated views into an 11-slot array and marks everything dirty for a first full bind.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirix.shopkeeper.R;

public class FragmentCustomerBindingImpl extends FragmentCustomerBinding {

    /**
     * No included layouts and no id-to-slot table, so mapBindings finds every bound view by the
     * layout's binding tags rather than by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views that carry bindings but are not exposed by the base class; each number is the slot the
     * view takes in the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills slots 0 to 10, and the private constructor reads
        // every one of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked; slots 1 and 4 become
        // the base-class image view and balance text view.
        super(bindingComponent, root, 0
            , (com.garvirix.shopkeeper.utils.RoundRectCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free for other uses.
        this.ivUpdateProfile.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBelance.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first pass to bind every view, even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value; 0x20 lies inside both
                // masks executeBindings tests (0x22 and 0x3e), so every view gets written on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to push.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setHideActionButtons((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.garvirix.shopkeeper.database.entities.Party) variable);
        }
        else if (16 == variableId) {
            setCurrencyInfo((com.garvirix.shopkeeper.model.CurrencyInfo) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else if (25 == variableId) {
            setHasBalanceViewPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideActionButtons(@Nullable java.lang.Boolean HideActionButtons) {
        this.mHideActionButtons = HideActionButtons;
    }
    @Override
    public void setCustomer(@Nullable com.garvirix.shopkeeper.database.entities.Party Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new customer refreshes the detail views and the
            // balance text.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about the change under the same id, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCurrencyInfo(@Nullable com.garvirix.shopkeeper.model.CurrencyInfo CurrencyInfo) {
        this.mCurrencyInfo = CurrencyInfo;
        synchronized(this) {
            // Bit 0x4 is only inside the 0x3e mask, so a currency change recomputes the balance
            // text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x8 is only inside the 0x3e mask, affecting just the balance text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setHasBalanceViewPermission(@Nullable java.lang.Boolean HasBalanceViewPermission) {
        this.mHasBalanceViewPermission = HasBalanceViewPermission;
        synchronized(this) {
            // Bit 0x10 is only inside the 0x3e mask, affecting just the balance text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        com.garvirix.shopkeeper.database.entities.Party customer = mCustomer;
        com.garvirix.shopkeeper.model.CurrencyInfo currencyInfo = mCurrencyInfo;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        java.lang.Boolean hasBalanceViewPermission = mHasBalanceViewPermission;
        java.lang.String customerPhone = null;
        boolean customerPhoneNullOrEmpty = false;
        int customerPhoneViewVisibility = 0;
        int customerCategoryViewVisibility = 0;
        java.lang.String customerAddress = null;
        boolean customerAddressNullOrEmpty = false;
        java.lang.String customerThumbnail = null;
        int customerAddressViewVisibility = 0;
        java.lang.String customerDescription = null;
        int customerDescriptionViewVisibility = 0;
        boolean customerDescriptionNullOrEmpty = false;
        java.lang.String customerEmail = null;
        int customerEmailViewVisibility = 0;
        boolean customerEmailNullOrEmpty = false;
        boolean customerAreaAbsent = false;
        java.lang.String customerSlug = null;
        java.lang.String customerSlugString = null;
        java.lang.String customerName = null;
        int customerAreaViewVisibility = 0;
        com.garvirix.shopkeeper.database.entities.Category customerUserArea = null;
        boolean customerUserCategoryAbsent = false;
        java.lang.String customerUserAreaTitle = null;
        com.garvirix.shopkeeper.database.entities.Category customerUserCategory = null;
        java.lang.String customerUpdatedAt = null;
        java.lang.String customerUserCategoryTitle = null;
        // customer.getBalanceTextCustomers(getRoot().getContext(), currencyInfo, safeUnbox(hasBalanceViewPermission), transactionSettings)
        android.text.Spanned customerBalanceTextCustomers = null;

        // Example: setCurrencyInfo alone leaves 0x4; 0x4 & 0x3e is nonzero but 0x4 & 0x22 is zero,
        // so only the balance text is recomputed. setCustomer leaves 0x2, which passes both masks.
        if ((dirtyFlags & 0x3eL) != 0) {

            // Customer-derived values are read only when the customer or a full invalidate is
            // dirty.
            if ((dirtyFlags & 0x22L) != 0) {

                // With a null customer every string stays null; TextUtils.isEmpty(null) is true,
                // so the later steps hide those views and clear their text.
                if (customer != null) {
                    // read customer.phone
                    customerPhone = customer.getPhone();
                    // read customer.userCategory
                    customerUserCategory = customer.getUserCategory();
                    // read customer.address
                    customerAddress = customer.getAddress();
                    // read customer.thumbnail
                    customerThumbnail = customer.getThumbnail();
                    // read customer.description
                    customerDescription = customer.getDescription();
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.slug
                    customerSlug = customer.getSlug();
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.userArea
                    customerUserArea = customer.getUserArea();
                    // read customer.updatedAt
                    customerUpdatedAt = customer.getUpdatedAt();
                }


                // read TextUtils.isEmpty(customer.phone)
                customerPhoneNullOrEmpty = android.text.TextUtils.isEmpty(customerPhone);
                // read (customer.userCategory) == (null)
                customerUserCategoryAbsent = (customerUserCategory) == (null);
                // read TextUtils.isEmpty(customer.address)
                customerAddressNullOrEmpty = android.text.TextUtils.isEmpty(customerAddress);
                // read TextUtils.isEmpty(customer.description)
                customerDescriptionNullOrEmpty = android.text.TextUtils.isEmpty(customerDescription);
                // read TextUtils.isEmpty(customer.email)
                customerEmailNullOrEmpty = android.text.TextUtils.isEmpty(customerEmail);
                // read String.format(R.string.sku_id, customer.slug)
                customerSlugString = java.lang.String.format(this.mboundView3.getResources().getString(R.string.sku_id), customerSlug);
                // read (customer.userArea) == (null)
                customerAreaAbsent = (customerUserArea) == (null);
            // Bits 0x40 through 0x20000 go only into the local copy to record which branch of each
            // visibility choice was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x22L) != 0) {
                if(customerPhoneNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerUserCategoryAbsent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerAddressNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerDescriptionNullOrEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerEmailNullOrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(customerAreaAbsent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // Titles are read only when the area or category object exists; otherwise the text
                // is null and the matching view is set to GONE.
                if (customerUserCategory != null) {
                    // read customer.userCategory.title
                    customerUserCategoryTitle = customerUserCategory.getTitle();
                }
                if (customerUserArea != null) {
                    // read customer.userArea.title
                    customerUserAreaTitle = customerUserArea.getTitle();
                }
            // read TextUtils.isEmpty(customer.phone) ? View.GONE : View.VISIBLE
            customerPhoneViewVisibility = customerPhoneNullOrEmpty ? View.GONE : View.VISIBLE;
            // read (customer.userCategory) == (null) ? View.GONE : View.VISIBLE
            customerCategoryViewVisibility = customerUserCategoryAbsent ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(customer.address) ? View.GONE : View.VISIBLE
            customerAddressViewVisibility = customerAddressNullOrEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(customer.description) ? View.INVISIBLE : View.VISIBLE
            customerDescriptionViewVisibility = customerDescriptionNullOrEmpty ? View.INVISIBLE : View.VISIBLE;
            // read TextUtils.isEmpty(customer.email) ? View.GONE : View.VISIBLE
            customerEmailViewVisibility = customerEmailNullOrEmpty ? View.GONE : View.VISIBLE;
            // read (customer.userArea) == (null) ? View.GONE : View.VISIBLE
            customerAreaViewVisibility = customerAreaAbsent ? View.GONE : View.VISIBLE;
            }
                // read safeUnbox(hasBalanceViewPermission)
                boolean hasBalanceViewPermissionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasBalanceViewPermission);


                // safeUnbox turns a null permission into false. The balance text is computed
                // whenever any of the four inputs is dirty, but only if a customer is present, and
                // it otherwise stays null.
                if (customer != null) {
                    // read customer.getBalanceTextCustomers(getRoot().getContext(), currencyInfo, safeUnbox(hasBalanceViewPermission), transactionSettings)
                    customerBalanceTextCustomers = customer.getBalanceTextCustomers(getRoot().getContext(), currencyInfo, hasBalanceViewPermissionBoolean, transactionSettings);
                }
        }
        // Detail views are written only on customer or full-invalidate passes, so currency,
        // settings or permission changes leave them untouched.
        if((dirtyFlags & 0x22L) != 0) {

            // The image loader receives updatedAt along with the thumbnail.
            com.garvirix.shopkeeper.utils.DataBindingAdapter.loadImage(this.ivUpdateProfile, customerThumbnail, customerUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, customerDescription);
            // Description uses INVISIBLE, so it keeps its space when empty, while the other
            // optional rows use GONE and collapse.
            this.mboundView10.setVisibility(customerDescriptionViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerSlugString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerUserAreaTitle);
            this.mboundView5.setVisibility(customerAreaViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerUserCategoryTitle);
            this.mboundView6.setVisibility(customerCategoryViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, customerEmail);
            this.mboundView7.setVisibility(customerEmailViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, customerPhone);
            this.mboundView8.setVisibility(customerPhoneViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerAddress);
            this.mboundView9.setVisibility(customerAddressViewVisibility);
        }
        // The balance view is written on any pass that touched one of the four inputs, including
        // with null when there is no customer.
        if ((dirtyFlags & 0x3eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBelance, customerBalanceTextCustomers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
