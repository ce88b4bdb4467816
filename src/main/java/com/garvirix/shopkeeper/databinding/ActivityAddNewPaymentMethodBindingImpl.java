package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds title and description two-way to the payment method; the opening amount is editable only for a new method, an existing one shows its current amount.
 */
public class ActivityAddNewPaymentMethodBindingImpl extends ActivityAddNewPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.etOpeningAmount, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSave, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Writes the view's text back into paymentMethod.getTitle().
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garvirix.shopkeeper.database.entities.PaymentMethod target = mPaymentMethod;
            if (target != null) {
                target.setTitle(value);
            }
        }
    };
    // Writes the view's text back into paymentMethod.getDescription().
    private androidx.databinding.InverseBindingListener inverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.garvirix.shopkeeper.database.entities.PaymentMethod target = mPaymentMethod;
            if (target != null) {
                target.setDescription(value);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.etPaymentAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (33 == variableId) {
            setIsPaymentEnabled((boolean) variable);
        }
        else if (46 == variableId) {
            setPaymentMethod((com.garvirix.shopkeeper.database.entities.PaymentMethod) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((com.garvirix.shopkeeper.model.TransactionSettings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethod(@Nullable com.garvirix.shopkeeper.database.entities.PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setIsPaymentEnabled(boolean IsPaymentEnabled) {
        this.mIsPaymentEnabled = IsPaymentEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTransactionSettings(@Nullable com.garvirix.shopkeeper.model.TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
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
        com.garvirix.shopkeeper.database.entities.PaymentMethod paymentMethod = mPaymentMethod;
        boolean isPaymentEnabled = mIsPaymentEnabled;
        com.garvirix.shopkeeper.model.TransactionSettings transactionSettings = mTransactionSettings;
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(isPaymentEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(isPaymentEnabled ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String amountText = null;
            if (paymentMethod != null) {
                amountText = com.garvirix.shopkeeper.utils.NumberFormatter.INSTANCE.handleBigDecimal(paymentMethod.getAmount(), transactionSettings);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentAmount, amountText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentMethod != null ? paymentMethod.getTitle() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paymentMethod != null ? paymentMethod.getDescription() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): isPaymentEnabled
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
