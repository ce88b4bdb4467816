/*
 * Binds one cloud backup row: the title string goes to tvFileTitle, and four BackupMetadata values
 * go to the transaction, due balance, product and customer text views. Each of the title and
 * metadata setters stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits and rewrites only the groups of views whose bits are set.
 * The eleven view slots are split between positions found by binding index and five views found by
 * their resource ids. The Context setter stores its value without touching the flags or rebinding.
 */
package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public class ItemCloudBackupBindingImpl extends ItemCloudBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id. The transactions, customer, products and
        // balance icons take slots 6 to 9 and the restore button slot 10, after the root and five
        // bound text views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTransactions, 6);
        sViewsWithIds.put(R.id.ivCustomer, 7);
        sViewsWithIds.put(R.id.ivTotalProducts, 8);
        sViewsWithIds.put(R.id.ivBalance, 9);
        sViewsWithIds.put(R.id.btnRestore, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCloudBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: the root is 0, the text views are 1 to 5, and the id-mapped views
        // are 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCloudBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 5 becomes tvBalance, slot 1 becomes tvFileTitle and slot 2 becomes
        // tvTotalTransactions.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five text views have their tags cleared, and the id-mapped image
        // views and button are left as they are.
        this.tvBalance.setTag(null);
        this.tvFileTitle.setTag(null);
        this.tvTotalCustomers.setTag(null);
        this.tvTotalProducts.setTag(null);
        this.tvTotalTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and both masks in executeBindings include it,
                // so the first pass writes every bound view.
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
        // Ids 7 and 6 match what the title and metadata setters report. Id 15 reaches setContext,
        // which records the value but requests no rebind.
        if (7 == variableId) {
            setBackupTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBackupMetadata((com.garvirix.shopkeeper.model.BackupMetadata) variable);
        }
        else if (15 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackupTitle(@Nullable String BackupTitle) {
        this.mBackupTitle = BackupTitle;
        synchronized(this) {
            // Bit 0x1 alone reruns only the title binding, since the metadata block tests 0xa,
            // which excludes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBackupMetadata(@Nullable com.garvirix.shopkeeper.model.BackupMetadata BackupMetadata) {
        this.mBackupMetadata = BackupMetadata;
        synchronized(this) {
            // Bit 0x2 reruns the four metadata text views but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // There is no dirty bit and no notifyPropertyChanged here, so a new context on its own
        // leaves pending bindings unchanged.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backupTitle = mBackupTitle;
        com.garvirix.shopkeeper.model.BackupMetadata backupMetadata = mBackupMetadata;
        java.lang.String backupMetadataTotalTransactions = null;
        java.lang.String backupMetadataTotalDueBelance = null;
        java.lang.String backupMetadataTotalProducts = null;
        java.lang.String backupMetadataTotalCustomers = null;

        // Mask 0xa is 0x2 for metadata plus 0x8 for a full refresh. With only the title set, the
        // flags are 0x1, and 0x1 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null metadata the four values stay null and their views are given null
                // text.
                if (backupMetadata != null) {
                    // read backupMetadata.totalTransactions
                    backupMetadataTotalTransactions = backupMetadata.getTotalTransactions();
                    // read backupMetadata.totalDueBelance
                    backupMetadataTotalDueBelance = backupMetadata.getTotalDueBelance();
                    // read backupMetadata.totalProducts
                    backupMetadataTotalProducts = backupMetadata.getTotalProducts();
                    // read backupMetadata.totalCustomers
                    backupMetadataTotalCustomers = backupMetadata.getTotalCustomers();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, backupMetadataTotalDueBelance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCustomers, backupMetadataTotalCustomers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalProducts, backupMetadataTotalProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTransactions, backupMetadataTotalTransactions);
        }
        // Mask 0x9 is the title bit 0x1 plus the full-refresh bit 0x8. Setting only the metadata
        // gives 0x2 & 0x9 = 0, so the title view is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileTitle, backupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backupTitle
        flag 1 (0x2L): backupMetadata
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
