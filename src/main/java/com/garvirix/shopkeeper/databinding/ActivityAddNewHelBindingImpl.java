/*
 * Binds a HelpModel in both directions to six text fields of the activity_add_new_hel layout.
 * executeBindings copies the title, short and long descriptions, picture, video and visibility
 * strings from the model into the fields. The first full pass also attaches six
 * InverseBindingListeners, which copy each field's text back into whichever model is current when
 * the user edits. setHelpModel and invalidateAll set separate dirty bits in mDirtyFlags, and the
 * text watchers are installed only under the full-refresh bit.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddNewHelBindingImpl extends ActivityAddNewHelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // progLoading is the only view located by id, in slot 7; slots 0 to 6 are the tagged views
        // this class binds itself.
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.progLoading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 to mboundView6 each carry one HelpModel string in both directions, in this
     * order: title, shortDes, longDesc, pic, video, visibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it into the model held at that moment. When no
        // model is set, the edit is dropped; for example, typing a title before setHelpModel is
        // called changes nothing.
        @Override
        public void onChange() {
            // Inverse of mHelpModel.title
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            // The model was read once into a local, so the null test and the write below act on
            // the same object even if setHelpModel runs meanwhile.
            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setTitle(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern as the title listener: the second field's text goes to setShortDes, and it is
     * dropped when no model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHelpModel.shortDes
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setShortDes(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * The third field's text goes to setLongDesc, and it is dropped when no model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHelpModel.longDesc
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setLongDesc(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * The fourth field's text is stored as a plain string through setPic; nothing is loaded from
     * it here.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHelpModel.pic
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setPic(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * The fifth field's text goes to setVideo, and it is dropped when no model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHelpModel.video
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setVideo(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Visibility is held as text in the model, so whatever the user types, for example "1", is
     * stored as typed through setVisibility.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHelpModel.visibility
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mHelpModel != null
            boolean mHelpModelJavaLangObjectNull = false;
            // mHelpModel
            com.garvirix.shopkeeper.model.HelpModel mHelpModel = ActivityAddNewHelBindingImpl.this.mHelpModel;



            mHelpModelJavaLangObjectNull = (mHelpModel) != (null);
            if (mHelpModelJavaLangObjectNull) {




                mHelpModel.setVisibility(((java.lang.String) (textString)));
            }
        }
    };

    public ActivityAddNewHelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 slots: indexes 0 to 6 for the tagged views plus progLoading at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewHelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so changes made inside a HelpModel reach the fields only after
        // setHelpModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker that was used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The 0x2 bit set here makes the first executeBindings both fill the fields and attach the
        // watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, so the next pass repeats the text copy
     * and attaches the watchers again. The field starts with all bits set, but the constructor's
     * call here narrows it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings.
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
        // Only id 28 is accepted, and it goes to setHelpModel; any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setHelpModel((com.garvirix.shopkeeper.model.HelpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which refreshes the six texts but not the watchers. The listeners read
     * mHelpModel at edit time, so they follow the new model without being attached again.
     */
    @Override
    public void setHelpModel(@Nullable com.garvirix.shopkeeper.model.HelpModel HelpModel) {
        this.mHelpModel = HelpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always returns false: no observable fields are registered, so a change inside HelpModel does
     * not schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // helpModel.longDesc
        java.lang.String helpModelLongDesc = null;
        // helpModel
        com.garvirix.shopkeeper.model.HelpModel helpModel = mHelpModel;
        // helpModel.shortDes
        java.lang.String helpModelShortDes = null;
        // helpModel.title
        java.lang.String helpModelTitle = null;
        // helpModel.pic
        java.lang.String helpModelPic = null;
        // helpModel.visibility
        java.lang.String helpModelVisibility = null;
        // helpModel.video
        java.lang.String helpModelVideo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null helpModel leaves all six strings null, and those nulls are then written
                // into the fields.
                if (helpModel != null) {
                    // read helpModel.longDesc
                    helpModelLongDesc = helpModel.getLongDesc();
                    // read helpModel.shortDes
                    helpModelShortDes = helpModel.getShortDes();
                    // read helpModel.title
                    helpModelTitle = helpModel.getTitle();
                    // read helpModel.pic
                    helpModelPic = helpModel.getPic();
                    // read helpModel.video
                    helpModelVideo = helpModel.getVideo();
                    // read helpModel.visibility
                    helpModelVisibility = helpModel.getVisibility();
                }
        }
        // The text is copied when bit 0x1 or 0x2 is set. On the first pass the texts are set
        // before the watchers exist, so filling the fields does not run the inverse listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, helpModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helpModelShortDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helpModelLongDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, helpModelPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, helpModelVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, helpModelVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each call passes null for the before, on and after callbacks, so only the inverse
            // listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
