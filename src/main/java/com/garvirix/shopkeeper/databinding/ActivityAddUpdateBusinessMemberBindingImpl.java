/*
 * Binds a User to the add or update member screen, filling its email field, password field and
 * role spinner. setMemberInfo stores the user, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes a snapshot of the bits and, if either
 * bit is set, copies the user's values into the views. The setters and the rebind pass share
 * mDirtyFlags and guard it with synchronized(this). The constructor calls invalidateAll, so the
 * first pass fills the views even before any member is set.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAddUpdateBusinessMemberBindingImpl extends ActivityAddUpdateBusinessMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 3 are not listed because
        // those views are found by their binding tags, and the constructor then clears those tags
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioUserType, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioNew, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.radioExisting, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.lytPermissionsContainer, 7);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.recyclerView, 8);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSave, 9);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.progLoading, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityAddUpdateBusinessMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, which covers the highest index (10) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateBusinessMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[3]
            );
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerUserRole.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because the pass it schedules writes
        // to etEmail, etPassword and spinnerUserRole.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced; nothing is lost because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Id 37 is the one setMemberInfo reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not handled.
        if (37 == variableId) {
            setMemberInfo((com.garvirix.shopkeeper.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable com.garvirix.shopkeeper.model.User MemberInfo) {
        // Only the flag update below is locked; the member reference itself is written outside the
        // lock.
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMemberInfoEmail = null;
        boolean memberInfoSlugNull = false;
        java.lang.String mMemberInfoSlug = null;
        int mMemberInfoRoleIndex = 0;
        java.lang.String mMemberInfoPassword = null;

        final com.garvirix.shopkeeper.model.User memberInfo = mMemberInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null member, email, password and slug all stay null and the role index stays
            // 0. That makes memberInfoSlugNull true, so both fields are enabled and empty, and the
            // spinner shows position 0.
            if ((memberInfo) != null) {
                mMemberInfoEmail = (memberInfo).getEmail();
                mMemberInfoSlug = (memberInfo).getSlug();
                mMemberInfoPassword = (memberInfo).getPassword();
                mMemberInfoRoleIndex = (memberInfo).getRoleIndex();
            }

            // credentials are editable only while the member has no slug
            memberInfoSlugNull = (mMemberInfoSlug) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a user whose slug is non-null gets read-only email and password fields,
            // while a user with a null slug can edit both.
            this.etEmail.setEnabled(memberInfoSlugNull);
            TextViewBindingAdapter.setText(this.etEmail, mMemberInfoEmail);
            this.etPassword.setEnabled(memberInfoSlugNull);
            TextViewBindingAdapter.setText(this.etPassword, mMemberInfoPassword);
            // The role index is used directly as the spinner position; it has to fall within the
            // spinner adapter's item range.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerUserRole, mMemberInfoRoleIndex);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
