package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one category row: thumbnail, title, description and an options button.
 */
public class CategoryListItemBindingImpl extends CategoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivCategory, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.ivOptions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvCategoryTitle;
    @NonNull
    private final android.widget.TextView tvCategoryDescription;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryTitle = (android.widget.TextView) bindings[1];
        this.tvCategoryTitle.setTag(null);
        this.tvCategoryDescription = (android.widget.TextView) bindings[2];
        this.tvCategoryDescription.setTag(null);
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
        if (com.garvirix.shopkeeper.BR.category == variableId) {
            setCategory((com.garvirix.shopkeeper.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.garvirix.shopkeeper.database.entities.Category category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.category);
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
            java.lang.String categoryTitle = null;
            java.lang.String categoryDescription = null;
            if (category != null) {
                categoryTitle = category.getTitle();
                categoryDescription = category.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, categoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryDescription, categoryDescription);
            this.tvCategoryDescription.setVisibility(android.text.TextUtils.isEmpty(categoryDescription) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
