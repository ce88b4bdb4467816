/*
 * Binds a Category to a header row: the title goes into the first text view, and the number of
 * products, formatted with the product_count resource, goes into the second. The productsList
 * RecyclerView is located by id and stored by the base type. setCategory sets bit 0x1 and
 * invalidateAll sets bit 0x2; either one makes executeBindings recompute both texts. The bits are
 * read and cleared under the object's lock, and that pass only writes the views.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public class ProductHeaderItemBindingImpl extends ProductHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only productsList is found by id, at slot 3. The other three slots come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productsList, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ProductHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array needs 4 slots because the RecyclerView sits at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows a null title and a count of 0 if no
        // category has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 14 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 14: category
        if (14 == variableId) {
            setCategory((com.garvirix.shopkeeper.database.entities.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.garvirix.shopkeeper.database.entities.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Only the bit is set here; the text work waits for executeBindings.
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
        com.garvirix.shopkeeper.database.entities.Category twoWrapCategory = mCategory;
        java.lang.String twoWrapCategoryDotTitle = null;
        int twoWrapCategoryDotProductsSize = 0;
        java.util.ArrayList<com.garvirix.shopkeeper.database.entities.Product> twoWrapCategoryDotProducts = null;
        java.lang.String twoUtilsJavaLangStringStringIntegerTwoWrapCategoryDotProductsSize = null;

        // Bits 0x1 and 0x2 share this mask, so a new category and a full refresh do the same work.
        // Example: a category with three products gives product_count formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category or a null products list yields a count of 0 rather than an
                // exception.
                if (twoWrapCategory != null) {
                    // read Category.products
                    twoWrapCategoryDotProducts = twoWrapCategory.getProducts();
                    // read Category.title
                    twoWrapCategoryDotTitle = twoWrapCategory.getTitle();
                }


                // read Category.products.size()
                twoWrapCategoryDotProductsSize = (twoWrapCategoryDotProducts != null) ? twoWrapCategoryDotProducts.size() : 0;
            // read String.format(mboundView2.getResources().getString(R.string.product_count), Integer.valueOf(Category.products.size()))
            twoUtilsJavaLangStringStringIntegerTwoWrapCategoryDotProductsSize = java.lang.String.format(mboundView2.getResources().getString(R.string.product_count), java.lang.Integer.valueOf(twoWrapCategoryDotProductsSize));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, because every change in this binding touches the
            // same category.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, twoWrapCategoryDotTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, twoUtilsJavaLangStringStringIntegerTwoWrapCategoryDotProductsSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): null
        flag mapping end*/
}
