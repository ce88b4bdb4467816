/*
 * Binds the second settings screen's views to a Settings model and writes one switch back into
 * that model. setSettings and invalidateAll set dirty bits and request a rebind. executeBindings
 * later copies and clears those bits under the instance lock, then updates only the view groups
 * whose bits are set. Bit 0x1 (new Settings object) drives the checked state of six switches. Bit
 * 0x2 (full refresh) drives resource-based visibility, the version label and listener wiring. The
 * backup-notification switch is two-way: its inverse listener writes the checked state back into
 * the same mSettings instance that binding reads from.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.Settings;

public class FragmentSettings2BindingImpl extends FragmentSettings2Binding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 10–28 of the bindings array. Views without an entry here (slots
     * 0–9) are located by their binding tags, which is why the constructor later clears those
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the slot the private constructor casts. For example, progLoading
        // at 28 is cast to ProgressBar, so changing an index here without changing the cast breaks
        // the binding.
        sViewsWithIds.put(R.id.lytTransactionTypeSelection, 10);
        sViewsWithIds.put(R.id.lytReceiptSettings, 11);
        sViewsWithIds.put(R.id.lytDashboardSetting, 12);
        sViewsWithIds.put(R.id.lytQuantityUnitSettings, 13);
        sViewsWithIds.put(R.id.lytTemplatesSetting, 14);
        sViewsWithIds.put(R.id.lytSelectLanguage, 15);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 16);
        sViewsWithIds.put(R.id.lytCurrencyUnit, 17);
        sViewsWithIds.put(R.id.tvSelectedCurrencyUnit, 18);
        sViewsWithIds.put(R.id.lytProfileUpdate, 19);
        sViewsWithIds.put(R.id.lytRateApp, 20);
        sViewsWithIds.put(R.id.lytShareApp, 21);
        sViewsWithIds.put(R.id.lytMoreApps, 22);
        sViewsWithIds.put(R.id.lytLogout, 23);
        sViewsWithIds.put(R.id.lytPrivacyPolicy, 24);
        sViewsWithIds.put(R.id.lytDeleteAccount, 25);
        sViewsWithIds.put(R.id.layoutUpcomming, 26);
        sViewsWithIds.put(R.id.lytSubscriptions, 27);
        sViewsWithIds.put(R.id.progLoading, 28);
    }
    /**
     * The root (slot 0) and the version label (slot 9) are held here because the superclass
     * constructor receives no parameter for them.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView versionText;
    /**
     * Installed on the backup-notification switch during a full refresh. It runs whenever the user
     * toggles the switch and copies the new checked state into whatever Settings is current at
     * that moment. If mSettings is null, the change is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener switchBackupNotificationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.isShowBackupNotification()
            //         is settings.setShowBackupNotification((boolean) checked)
            boolean checked = switchBackupNotification.isChecked();
            // localize variables for thread safety
            // settings
            Settings settings = mSettings;
            // settings != null
            boolean settingsJavaLangObjectNull = false;

            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {
                settings.setShowBackupNotification(((boolean) (checked)));
            }
        }
    };

    /**
     * The size 29 covers slots 0 to 28, and must stay above the highest index in sViewsWithIds.
     */
    public FragmentSettings2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettings2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. The leading 0 is the number of
        // observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Views found through their binding tags get those tags cleared once they are captured.
        this.lytAdminPortal.setTag(null);
        this.lytShareData.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[9];
        this.versionText.setTag(null);
        this.switchAskPasswordOnActivity.setTag(null);
        this.switchAutoBackup.setTag(null);
        this.switchBackupNotification.setTag(null);
        this.switchDashboardScreen.setTag(null);
        this.switchFingerPrintOnAppStart.setTag(null);
        this.switchShowSyncNotification.setTag(null);
        // setRootTag runs before invalidateAll, so the first executeBindings pass has the
        // full-refresh bit and updates every view group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with just 0x2. The 0x3 test in
                // executeBindings still matches this bit, so the switches are also refreshed, all
                // to false while mSettings is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException from the cast.
        if (63 == variableId) {
            setSettings((Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable Settings Settings) {
        // The reference is stored before the bit is raised, so the next executeBindings snapshot
        // reads the new object. notifyPropertyChanged(63) informs observers of this binding, and
        // requestRebind schedules the pass.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings.isAskPasswordOnNewActivity()
        boolean settingsIsAskPasswordOnNewActivity = false;
        // settings
        Settings settings = mSettings;
        // settings.isAutoBackup()
        boolean settingsIsAutoBackup = false;
        // settings.isShowSyncNotification()
        boolean settingsIsShowSyncNotification = false;
        // settings.isShowDashboard()
        boolean settingsIsShowDashboard = false;
        // settings.isAuthenticateUserOnAppStart()
        boolean settingsIsAuthenticateUserOnAppStart = false;
        // settings.isShowBackupNotification()
        boolean settingsIsShowBackupNotification = false;

        // Mask 0x3 matches a new Settings (0x1) or a full refresh (0x2). For example, setSettings
        // alone gives 0x1, and 0x1 & 0x3 is nonzero, so all six getters are read. A null Settings
        // leaves every value false.
        if ((dirtyFlags & 0x3L) != 0) {
            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {
                settingsIsShowSyncNotification = settings.isShowSyncNotification();
                settingsIsShowDashboard = settings.isShowDashboard();
                settingsIsAutoBackup = settings.isAutoBackup();
                settingsIsAuthenticateUserOnAppStart = settings.isAuthenticateUserOnAppStart();
                settingsIsAskPasswordOnNewActivity = settings.isAskPasswordOnNewActivity();
                settingsIsShowBackupNotification = settings.isShowBackupNotification();
            }
        }
        // During a full refresh the six boolean resources are read, and each adds one bit of a
        // pair to the local dirtyFlags copy. For example, is_admin_portal_available adds 0x8 when
        // true and 0x4 when false.
        if ((dirtyFlags & 0x2L) != 0) {
            boolean adminPortalAvailable = this.lytAdminPortal.getResources().getBoolean(R.bool.is_admin_portal_available);
            boolean askPasswordServerAvailable = this.switchAskPasswordOnActivity.getResources().getBoolean(R.bool.isServerAvailable);
            boolean exportDataEnabled = this.lytShareData.getResources().getBoolean(R.bool.is_export_data_enabled);
            boolean backupNotificationServerAvailable = this.switchBackupNotification.getResources().getBoolean(R.bool.isServerAvailable);
            boolean autoBackupServerAvailable = this.switchAutoBackup.getResources().getBoolean(R.bool.isServerAvailable);
            boolean syncNotificationServerAvailable = this.switchShowSyncNotification.getResources().getBoolean(R.bool.isServerAvailable);
            // record which branch each resource flag takes
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= adminPortalAvailable ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= askPasswordServerAvailable ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= exportDataEnabled ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= backupNotificationServerAvailable ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= autoBackupServerAvailable ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= syncNotificationServerAvailable ? 0x2000L : 0x1000L;
            }
        }
        // Full refresh only. Admin portal and share-data rows are VISIBLE when their resource
        // flags are true and GONE otherwise. The ask-password, auto-backup and backup-notification
        // switches follow the opposite rule: GONE when isServerAvailable is true.
        if ((dirtyFlags & 0x2L) != 0) {
            this.lytAdminPortal.setVisibility(((boolean) (this.lytAdminPortal.getResources().getBoolean(R.bool.is_admin_portal_available))) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.lytShareData.setVisibility(((boolean) (this.lytShareData.getResources().getBoolean(R.bool.is_export_data_enabled))) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The version label is a fixed string, "VERSION 4.2.0 ( 126 )", and does not depend on
            // Settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, ("VERSION 4.2.0 ( "+"126"+" )"));
            this.switchAskPasswordOnActivity.setVisibility(((boolean) (this.switchAskPasswordOnActivity.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.switchAutoBackup.setVisibility(((boolean) (this.switchAutoBackup.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.switchBackupNotification.setVisibility(((boolean) (this.switchBackupNotification.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.GONE : android.view.View.VISIBLE);
            // The listener is attached with a null OnCheckedChangeListener plus the inverse
            // listener. Because the constructor calls invalidateAll, it is in place after the
            // first pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBackupNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBackupNotificationandroidCheckedAttrChanged);
            // This switch is VISIBLE when isServerAvailable is true, the reverse of the other
            // three switches above.
            this.switchShowSyncNotification.setVisibility(((boolean) (this.switchShowSyncNotification.getResources().getBoolean(R.bool.isServerAvailable))) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // CompoundButtonBindingAdapter.setChecked changes a switch only when its state differs.
        // Pushing the backup-notification value therefore triggers the inverse listener only on a
        // real change, and then writes the same value back.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAskPasswordOnActivity, settingsIsAskPasswordOnNewActivity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoBackup, settingsIsAutoBackup);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBackupNotification, settingsIsShowBackupNotification);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDashboardScreen, settingsIsShowDashboard);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFingerPrintOnAppStart, settingsIsAuthenticateUserOnAppStart);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowSyncNotification, settingsIsShowSyncNotification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
