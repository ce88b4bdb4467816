/*
 * Fills one recipe detail row from three variables: the product thumbnail and title come from the
 * transaction detail, the quantity text from the detail and settings, and a cost string from the
 * detail, settings and type. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits, clears them, computes only the values
 * whose inputs changed and writes those values to the views mapped in the constructor. mDirtyFlags
 * is the only state shared between the setters and the rebind pass, and each access to it
 * synchronizes on the binding.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvirix.shopkeeper.database.entities.Product;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.DataBindingAdapter;

public class RecipeDetailListItemBindingImpl extends RecipeDetailListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views with only an id, so all five slots of the
        // bindings array come from the bound views that the constructor casts below.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public RecipeDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the bindings array for slots 0 to 4: the root LinearLayout, one ImageView
        // and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecipeDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because none of the three variables is observed for changes;
        // onFieldChange returns false, and updates arrive only through the setters.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask tested in executeBindings includes it, so
                // all four bound child views are written on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 73 sets the detail, 76 the type and 75 the settings; any
        // other id is rejected with false.
        if (73 == variableId) {
            setTransactionDetail((TransactionDetail) variable);
        }
        else if (76 == variableId) {
            // The cast expects an Integer; a null value passes through here and is later unboxed
            // to 0.
            setTransactionType((Integer) variable);
        }
        else if (75 == variableId) {
            setTransactionSettings((TransactionSettings) variable);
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
            // Bit 0x1 appears in all three masks in executeBindings, so a new detail refreshes the
            // image, title, quantity and cost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTransactionType(Integer TransactionType) {
        this.mTransactionType = TransactionType;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xf, so a change of type recomputes the cost alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTransactionSettings(TransactionSettings TransactionSettings) {
        this.mTransactionSettings = TransactionSettings;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd and 0xf, so it refreshes the quantity and cost text but
            // not the image or title.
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves a new pending bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDetail transactionDetail = mTransactionDetail;
        Integer transactionType = mTransactionType;
        TransactionSettings transactionSettings = mTransactionSettings;
        String transactionDetailProductThumbnailUrl = null;
        String transactionDetailProductTitle = null;
        String costTotalAmt = null;
        Product transactionDetailProduct = null;
        double costTotalAmt1 = 0.0;
        int transactionTypeUnboxed = 0;
        String transactionDetailQuantityStr = null;

        // This outer gate is the union of all bits, and the cost below is computed on every pass
        // that reaches it, because every dirty bit can change the cost.
        if ((dirtyFlags & 0xfL) != 0) {

            // The product fields depend only on the detail (0x1) or a full rebind (0x8); a null
            // detail or a null product leaves both strings null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (transactionDetail != null) {
                        // read transactionDetail.product
                        transactionDetailProduct = transactionDetail.getProduct();
                    }

                    if (transactionDetailProduct != null) {
                        // read transactionDetail.product.thumbnailUrl
                        transactionDetailProductThumbnailUrl = transactionDetailProduct.getThumbnailUrl();
                        // read transactionDetail.product.title
                        transactionDetailProductTitle = transactionDetailProduct.getTitle();
                    }
            }

                // unbox transactionType, null becomes 0
                transactionTypeUnboxed = ViewDataBinding.safeUnbox(transactionType);
                // read costTotalAmt = (transactionDetail.getPurchaseCost(transactionSettings,transactionType))
                costTotalAmt1 = (transactionDetail != null) ? transactionDetail.getPurchaseCost(transactionSettings,transactionTypeUnboxed) : 0.0;

                // read String.valueOf(costTotalAmt)
                costTotalAmt = String.valueOf(costTotalAmt1);


            // 0xd is 0x1 + 0x4 + 0x8. For example, after only setTransactionType the flags are
            // 0x2, so both 0x9 and 0xd give 0, and only mboundView4 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (transactionDetail != null) {
                        // read transactionDetail.getQuantityStr(transactionSettings)
                        transactionDetailQuantityStr = transactionDetail.getQuantityStr(transactionSettings);
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // loadImage receives the thumbnail URL, which is null when there is no detail or no
            // product.
            DataBindingAdapter.loadImage(this.mboundView1, transactionDetailProductThumbnailUrl, 0, 0, 0, null);
            TextViewBindingAdapter.setText(this.mboundView2, transactionDetailProductTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, transactionDetailQuantityStr);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit; with a null detail the cost is 0.0, so the view shows the
            // String.valueOf result "0.0".
            TextViewBindingAdapter.setText(this.mboundView4, costTotalAmt);
        }
    }
    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows the flags to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionDetail
        flag 1 (0x2L): transactionType
        flag 2 (0x4L): transactionSettings
        flag 3 (0x8L): null
    flag mapping end*/
}
