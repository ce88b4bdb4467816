package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one forgot-password request: the user and the valid, invalid and delete buttons.
 */
public class ItemForgotPasswordBindingImpl extends ItemForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivUserProfile, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnValidRequest, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnInvalid, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnDeleteRequest, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvUserEmail;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvUserEmail = (android.widget.TextView) bindings[2];
        this.tvUserEmail.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.forgotPassword == variableId) {
            setForgotPassword((com.garvirix.shopkeeper.model.ForgotPasswordRequest) variable);
        }
        else if (com.garvirix.shopkeeper.BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPassword(@Nullable com.garvirix.shopkeeper.model.ForgotPasswordRequest forgotPassword) {
        this.mForgotPassword = forgotPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.forgotPassword);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.context);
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
        com.garvirix.shopkeeper.model.ForgotPasswordRequest forgotPassword = mForgotPassword;
        android.content.Context context = mContext;
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String userName = null;
            java.lang.String userEmail = null;
            if (forgotPassword != null && forgotPassword.getUser() != null) {
                userName = forgotPassword.getUser().getName();
                userEmail = forgotPassword.getUser().getEmail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmail, userEmail);
        }
    }
    /* flag mapping
        flag 0 (0x1L): forgotPassword
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
