/*
 * Implements the revision-one product list binding. It maps view slots into the superclass fields
 * and keeps a three-bit dirty mask recording which variables changed. Each setter sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, then does two
 * things: it sets the three radio buttons' checked state from the product type when bit 0 or bit 2
 * is set, and it installs the group listener when bit 1 or bit 2 is set. invalidateAll sets bit 2,
 * which both masks include, so a full invalidate redoes every step.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.garvirix.shopkeeper.R;

public class FragmentProductListRevisionOneBindingImpl extends FragmentProductListRevisionOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 to 4 (the radio group
        // and its three buttons) are absent, and mapBindings finds them through their tags.
        sViewsWithIds.put(R.id.lytChangeProductFilter, 5);
        sViewsWithIds.put(R.id.tvSelectedProductFilter, 6);
        sViewsWithIds.put(R.id.lytChangeWareHouse, 7);
        sViewsWithIds.put(R.id.tvSelectedWarehouse, 8);
        sViewsWithIds.put(R.id.viewpagertab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.fabDone, 11);
        sViewsWithIds.put(R.id.btnAddNew, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductListRevisionOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root at 0, tagged views at 1 to 4, and id-mapped views at 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductListRevisionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, rbRecipe comes from slot 4 and rbServices from slot 3, so swapping two casts of
        // the same type would compile but wire the wrong button.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these bound views.
        this.rbProduct.setTag(null);
        this.rbRecipe.setTag(null);
        this.rbServices.setTag(null);
        this.rgPartyType.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones mask with bit 2
        // only. It then schedules the first bind, which sets both the buttons and the listener.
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
        // 52 and 51 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (52 == variableId) {
            setProductTypeEnum((com.garvirix.shopkeeper.enums.ProductTypeEnum) variable);
        }
        else if (51 == variableId) {
            setProductTypeChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductTypeEnum(@Nullable com.garvirix.shopkeeper.enums.ProductTypeEnum ProductTypeEnum) {
        this.mProductTypeEnum = ProductTypeEnum;
        // The value is stored first and then marked under the lock. executeBindings copies and
        // clears the mask under the same lock, so the bit is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that id 52 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setProductTypeChangeListener(@Nullable android.widget.RadioGroup.OnCheckedChangeListener ProductTypeChangeListener) {
        this.mProductTypeChangeListener = ProductTypeChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one step. A setter called during this bind
            // therefore sets a fresh bit and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvirix.shopkeeper.enums.ProductTypeEnum productTypeEnum = mProductTypeEnum;
        android.widget.RadioGroup.OnCheckedChangeListener productTypeChangeListener = mProductTypeChangeListener;
        boolean productTypeEnumTypeRecipeJavaLangObjectNull = false;
        boolean productTypeEnumTypeServicesJavaLangObjectNull = false;
        boolean productTypeEnumTypeProductRbProductAndroidCheckedBooleanFalse = false;

        // 0x5 means bit 0 (enum changed) or bit 2 (invalidate). For example, setProductTypeEnum
        // sets 0x1: 0x1 & 0x5 is nonzero, so the buttons update, while 0x1 & 0x6 is zero, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null enum all three booleans stay false, so every button ends up
                // unchecked. Enum constants are compared by reference, so at most one boolean
                // becomes true.
                if (productTypeEnum != null) {
                    // read ProductTypeEnum == TYPE_RECIPE
                    productTypeEnumTypeRecipeJavaLangObjectNull = (productTypeEnum) == (com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_RECIPE);
                    // read ProductTypeEnum == TYPE_SERVICES
                    productTypeEnumTypeServicesJavaLangObjectNull = (productTypeEnum) == (com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_SERVICES);
                    // read ProductTypeEnum == TYPE_FINE_PRODUCT
                    productTypeEnumTypeProductRbProductAndroidCheckedBooleanFalse = (productTypeEnum) == (com.garvirix.shopkeeper.enums.ProductTypeEnum.TYPE_FINE_PRODUCT);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three buttons are written every time, so a button checked for an earlier type is
            // cleared when the type changes. Any type other than these three leaves all of them
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.rbProduct, productTypeEnumTypeProductRbProductAndroidCheckedBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.rbRecipe, productTypeEnumTypeRecipeJavaLangObjectNull);
            CompoundButtonBindingAdapter.setChecked(this.rbServices, productTypeEnumTypeServicesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The null inverse listener means user checks are not written back into
            // mProductTypeEnum. A null productTypeChangeListener removes the group's listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgPartyType, productTypeChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind from here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProductTypeEnum
        flag 1 (0x2L): ProductTypeChangeListener
        flag 2 (0x4L): null
    flag mapping end*/
}
