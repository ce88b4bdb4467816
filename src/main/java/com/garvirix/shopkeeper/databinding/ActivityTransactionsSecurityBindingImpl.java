package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the password field and the switches two-way to the TransactionSecurity variable, so saving reads back what the user set on the same instance.
 */
public class ActivityTransactionsSecurityBindingImpl extends ActivityTransactionsSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSaveSettings, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView2;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView3;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView4;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView5;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView6;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView7;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView8;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView9;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView10;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView11;
    // Writes the view's text back into transactionSecurity.getPassword().
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setPassword(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isViewTransaction().
    private androidx.databinding.InverseBindingListener inverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView2.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setViewTransaction(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isEditTransaction().
    private androidx.databinding.InverseBindingListener inverse2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView3.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setEditTransaction(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isAddNewTransaction().
    private androidx.databinding.InverseBindingListener inverse3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView4.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setAddNewTransaction(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isDeleteTransaction().
    private androidx.databinding.InverseBindingListener inverse4 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView5.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setDeleteTransaction(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isViewStats().
    private androidx.databinding.InverseBindingListener inverse5 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView6.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setViewStats(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isOpenSettings().
    private androidx.databinding.InverseBindingListener inverse6 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView7.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setOpenSettings(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isAddNewCustomer().
    private androidx.databinding.InverseBindingListener inverse7 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView8.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setAddNewCustomer(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isBalanceInfo().
    private androidx.databinding.InverseBindingListener inverse8 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView9.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setBalanceInfo(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isAddNewProduct().
    private androidx.databinding.InverseBindingListener inverse9 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView10.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setAddNewProduct(value);
            }
        }
    };
    // Writes the view's checked back into transactionSecurity.isDatabaseSettings().
    private androidx.databinding.InverseBindingListener inverse10 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = mboundView11.isChecked();
            com.garvirix.shopkeeper.model.TransactionSecurity target = mTransactionSecurity;
            if (target != null) {
                target.setDatabaseSettings(value);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransactionsSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionsSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (74 == variableId) {
            setTransactionSecurity((com.garvirix.shopkeeper.model.TransactionSecurity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionSecurity(@Nullable com.garvirix.shopkeeper.model.TransactionSecurity TransactionSecurity) {
        this.mTransactionSecurity = TransactionSecurity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
        com.garvirix.shopkeeper.model.TransactionSecurity transactionSecurity = mTransactionSecurity;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionSecurity != null ? transactionSecurity.getPassword() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, transactionSecurity != null && transactionSecurity.isViewTransaction());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, transactionSecurity != null && transactionSecurity.isEditTransaction());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, transactionSecurity != null && transactionSecurity.isAddNewTransaction());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, transactionSecurity != null && transactionSecurity.isDeleteTransaction());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, transactionSecurity != null && transactionSecurity.isViewStats());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, transactionSecurity != null && transactionSecurity.isOpenSettings());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, transactionSecurity != null && transactionSecurity.isAddNewCustomer());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, transactionSecurity != null && transactionSecurity.isBalanceInfo());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, transactionSecurity != null && transactionSecurity.isAddNewProduct());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, transactionSecurity != null && transactionSecurity.isDatabaseSettings());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverse10);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transactionSecurity
        flag 1 (0x2L): null
    flag mapping end*/
}
