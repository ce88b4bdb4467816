package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one media thumbnail with its delete button.
 */
public class ItemEntityMediaBindingImpl extends ItemEntityMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivMainPhoto, 1);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivDelete, 2);
    }
    // views
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEntityMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEntityMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.garvirix.shopkeeper.utils.RoundRectCornerImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layoutImageHolder.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.entityMedia == variableId) {
            setEntityMedia((com.garvirix.shopkeeper.database.entities.EntityMedia) variable);
        }
        else if (com.garvirix.shopkeeper.BR.allowEditDelete == variableId) {
            setAllowEditDelete((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityMedia(@Nullable com.garvirix.shopkeeper.database.entities.EntityMedia entityMedia) {
        this.mEntityMedia = entityMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.entityMedia);
        super.requestRebind();
    }

    @Override
    public void setAllowEditDelete(@Nullable java.lang.Boolean allowEditDelete) {
        this.mAllowEditDelete = allowEditDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.allowEditDelete);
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
        com.garvirix.shopkeeper.database.entities.EntityMedia entityMedia = mEntityMedia;
        java.lang.Boolean allowEditDelete = mAllowEditDelete;
        if ((dirtyFlags & 0x7L) != 0) {
            // Delete is offered only where editing is allowed.
            this.ivDelete.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(allowEditDelete) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entityMedia
        flag 1 (0x2L): allowEditDelete
        flag 2 (0x4L): null
    flag mapping end*/
}
