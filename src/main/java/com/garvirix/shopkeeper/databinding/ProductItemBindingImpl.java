/*
 * Binds a TransactionDetail to a product row layout and shows the title of its currently selected
 * quantity unit in tvSelectedUnit. The constructor looks up the views once, using the
 * sViewsWithIds table, and hands them to the superclass. setTransactionDetail stores the object,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits and
 * writes the text. mDirtyFlags is the only state that the setters and the rebind pass share, and
 * each access to it synchronizes on the binding.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.QuantityUnit;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;

public class ProductItemBindingImpl extends ProductItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has only an id a fixed slot, 2 through 6, in the array that
        // mapBindings returns; the constructor casts the slots to their view types in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etQtyInput, 4);
        sViewsWithIds.put(R.id.layoutUnit, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 sizes the bindings array with one slot for each view, index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags on the mapped views are cleared once they have been read; setRootTag then
        // records this binding on the root view.
        this.productContainer.setTag(null);
        this.tvSelectedUnit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass writes the text even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: 0x2 is the full-rebind bit, and
                // executeBindings tests with mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 73 is recognised; any other id returns false, which tells the caller that the
        // variable was not applied here.
        if (73 == variableId) {
            setTransactionDetail((TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionDetail(TransactionDetail TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            // Bit 0x1 marks the transaction detail as changed, and the OR keeps any other pending
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rebind leaves a new pending bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionDetailCurrentSelectedUnitTitle = null;
        TransactionDetail transactionDetail = mTransactionDetail;
        QuantityUnit transactionDetailCurrentSelectedUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The chain is null-safe: a null detail or a null selected unit leaves the title
                // null, and that null is passed to setText unchanged.
                if (transactionDetail != null) {
                    // read transactionDetail.currentSelectedUnit
                    transactionDetailCurrentSelectedUnit = transactionDetail.getCurrentSelectedUnit();
                }

                if (transactionDetailCurrentSelectedUnit != null) {
                    // read transactionDetail.currentSelectedUnit.title
                    transactionDetailCurrentSelectedUnitTitle = transactionDetailCurrentSelectedUnit.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectedUnit, transactionDetailCurrentSelectedUnitTitle);
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
