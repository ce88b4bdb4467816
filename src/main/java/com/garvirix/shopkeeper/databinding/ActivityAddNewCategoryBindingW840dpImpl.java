package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the title and description fields two-way to the category; the delete button shows only for a saved category.
 */
public class ActivityAddNewCategoryBindingW840dpImpl extends ActivityAddNewCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.flUpdatePhoto, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivPhoto, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.btnSave, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Writes the view's text back into category.getTitle().
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.garvirix.shopkeeper.database.entities.Category target = mCategory;
            if (target != null) {
                target.setTitle(value);
            }
        }
    };
    // Writes the view's text back into category.getDescription().
    private androidx.databinding.InverseBindingListener inverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.garvirix.shopkeeper.database.entities.Category target = mCategory;
            if (target != null) {
                target.setDescription(value);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddNewCategoryBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCategoryBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.btnDelete.setTag(null);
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
        if (14 == variableId) {
            setCategory((com.garvirix.shopkeeper.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.garvirix.shopkeeper.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.garvirix.shopkeeper.database.entities.Category category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setVisibility(category != null && category.getId() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, category != null ? category.getTitle() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, category != null ? category.getDescription() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
