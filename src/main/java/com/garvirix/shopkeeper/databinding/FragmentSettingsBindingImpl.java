/*
 * Binds the backup and sync settings screen from four variables, of which only the Google-account
 * flag and last sync time trigger rebinds. setIsGoogleAccountAuthenticated sets bit 0x1,
 * setLastSyncTime sets 0x8 and invalidateAll sets 0x10 (full refresh). executeBindings copies and
 * clears these bits under the instance lock. It then updates the two warning icons, the
 * resource-driven visibility of rows and plain views, and the last-sync text, each only when its
 * mask matches. setContext and setIsAdmin just store their values: they raise no bit, request no
 * rebind, and executeBindings never reads them.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 13–21. Views at the other slots are located by their binding tags,
     * which the constructor clears once they are captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytSyncDatabase, 13);
        sViewsWithIds.put(R.id.lytResetAllData, 14);
        sViewsWithIds.put(R.id.lytCreateLocalBackup, 15);
        sViewsWithIds.put(R.id.lytImportDatabase, 16);
        sViewsWithIds.put(R.id.lytBackupInfo, 17);
        sViewsWithIds.put(R.id.progBackupToCloud, 18);
        sViewsWithIds.put(R.id.progRestore, 19);
        sViewsWithIds.put(R.id.gCloudBackups, 20);
        sViewsWithIds.put(R.id.cloudBackupList, 21);
    }
    /**
     * Views held here are those the superclass constructor does not receive: the root (slot 0),
     * the sync-time text (slot 1), and plain views at slots 2, 3, 6, 8, 11 and 12.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView lastSyncTimeText;
    @NonNull
    private final android.view.View view11;
    @NonNull
    private final android.view.View view12;
    @NonNull
    private final android.view.View view2;
    @NonNull
    private final android.view.View view3;
    @NonNull
    private final android.view.View view6;
    @NonNull
    private final android.view.View view8;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 to 21, and must stay above the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. The leading 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            );
        // The tags that located these views are cleared once the views are held.
        this.ivBackupToDriveWarning.setTag(null);
        this.ivRestoreFromGoogleDriveWarning.setTag(null);
        this.lytBackupToCloud.setTag(null);
        this.lytBackupToGoogleDrive.setTag(null);
        this.lytRestoreGoogleDriveBackup.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.lastSyncTimeText = (android.widget.TextView) bindings[1];
        this.lastSyncTimeText.setTag(null);
        this.view11 = (android.view.View) bindings[11];
        this.view11.setTag(null);
        this.view12 = (android.view.View) bindings[12];
        this.view12.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.view3 = (android.view.View) bindings[3];
        this.view3.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.view8 = (android.view.View) bindings[8];
        this.view8.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit so the first pass updates every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x11, 0x10 and 0x18 masks, so a full refresh runs every block.
                // On the first pass the null account flag unboxes to false, so the warnings become
                // VISIBLE, and the null sync time is passed to setText.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts ids 32, 15, 31 and 36 and returns false for any other. A value of the wrong type
        // throws ClassCastException from its cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setIsGoogleAccountAuthenticated((Boolean) variable);
        }
        else if (15 == variableId) {
            setContext((Context) variable);
        }
        else if (31 == variableId) {
            setIsAdmin((Boolean) variable);
        }
        else if (36 == variableId) {
            setLastSyncTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGoogleAccountAuthenticated(@Nullable Boolean IsGoogleAccountAuthenticated) {
        // Bit 0x1 feeds the 0x11 mask, which updates only the warning icons.
        this.mIsGoogleAccountAuthenticated = IsGoogleAccountAuthenticated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so setting it
        // alone changes nothing on screen.
        this.mContext = Context;
    }
    @Override
    public void setIsAdmin(@Nullable Boolean IsAdmin) {
        // Like setContext, this only stores the value and never causes a rebind.
        this.mIsAdmin = IsAdmin;
    }
    @Override
    public void setLastSyncTime(@Nullable String LastSyncTime) {
        // Bit 0x8 feeds the 0x18 mask. Calling setLastSyncTime alone updates only the text and
        // skips the 0x11 and 0x10 blocks.
        this.mLastSyncTime = LastSyncTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isGoogleAccountAuthenticated
        java.lang.Boolean isGoogleAccountAuthenticated = mIsGoogleAccountAuthenticated;
        // lastSyncTime
        java.lang.String lastSyncTime = mLastSyncTime;
        // safeUnbox(isGoogleAccountAuthenticated)
        boolean googleAccountAuthenticated = false;
        // isGoogleAccountAuthenticated ? View.GONE : View.VISIBLE
        int ivBackupToDriveWarningAndroidVisibilityGone = 0;

        // During a full refresh nine boolean resources are read, and each adds one bit of a pair
        // to the local copy. For example, backup_to_cloud_enabled adds 0x1000000 when true and
        // 0x800000 when false.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean view3ServerAvailable = this.view3.getResources().getBoolean(R.bool.isServerAvailable);
            boolean backupToCloudEnabled = this.lytBackupToCloud.getResources().getBoolean(R.bool.backup_to_cloud_enabled);
            boolean view12ServerAvailable = this.view12.getResources().getBoolean(R.bool.isServerAvailable);
            boolean restoreGoogleDriveServerAvailable = this.lytRestoreGoogleDriveBackup.getResources().getBoolean(R.bool.isServerAvailable);
            boolean view2ServerAvailable = this.view2.getResources().getBoolean(R.bool.isServerAvailable);
            boolean view8ServerAvailable = this.view8.getResources().getBoolean(R.bool.isServerAvailable);
            boolean backupToGoogleDriveServerAvailable = this.lytBackupToGoogleDrive.getResources().getBoolean(R.bool.isServerAvailable);
            boolean view6ServerAvailable = this.view6.getResources().getBoolean(R.bool.isServerAvailable);
            boolean view11ServerAvailable = this.view11.getResources().getBoolean(R.bool.isServerAvailable);
            // record which branch each resource flag takes
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view3ServerAvailable ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= backupToCloudEnabled ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view12ServerAvailable ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= restoreGoogleDriveServerAvailable ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view2ServerAvailable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view8ServerAvailable ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= backupToGoogleDriveServerAvailable ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view6ServerAvailable ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= view11ServerAvailable ? 0x1000L : 0x800L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(isGoogleAccountAuthenticated)
                googleAccountAuthenticated = androidx.databinding.ViewDataBinding.safeUnbox(isGoogleAccountAuthenticated);
            // For example, setIsGoogleAccountAuthenticated(TRUE) gives 0x1. The value unboxes to
            // true, 0x10000 is recorded, and both warning icons become GONE.
            if ((dirtyFlags & 0x11L) != 0) {
                if (googleAccountAuthenticated) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read isGoogleAccountAuthenticated ? View.GONE : View.VISIBLE
                ivBackupToDriveWarningAndroidVisibilityGone = ((googleAccountAuthenticated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The backup and restore warning icons always share the same visibility.
            this.ivBackupToDriveWarning.setVisibility(ivBackupToDriveWarningAndroidVisibilityGone);
            this.ivRestoreFromGoogleDriveWarning.setVisibility(ivBackupToDriveWarningAndroidVisibilityGone);
        }
        // Full refresh only. lytBackupToCloud is VISIBLE when backup_to_cloud_enabled is true. The
        // Drive rows and views 3, 6, 8, 11 and 12 are GONE when isServerAvailable is true. view2
        // follows the opposite rule and is VISIBLE when it is true.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lytBackupToCloud.setVisibility(((boolean) (this.lytBackupToCloud.getResources().getBoolean(R.bool.backup_to_cloud_enabled))) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.lytBackupToGoogleDrive.setVisibility(((boolean) (this.lytBackupToGoogleDrive.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.lytRestoreGoogleDriveBackup.setVisibility(((boolean) (this.lytRestoreGoogleDriveBackup.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.view11.setVisibility(((boolean) (this.view11.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.view12.setVisibility(((boolean) (this.view12.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.view2.setVisibility(((boolean) (this.view2.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.view3.setVisibility(((boolean) (this.view3.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.view6.setVisibility(((boolean) (this.view6.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.view8.setVisibility(((boolean) (this.view8.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Mask 0x18 matches a sync-time change or a full refresh. A null lastSyncTime is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSyncTimeText, lastSyncTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGoogleAccountAuthenticated
        flag 3 (0x8L): lastSyncTime
        flag 4 (0x10L): null
    flag mapping end*/
}
