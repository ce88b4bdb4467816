/*
 * Binds a MessageTemplates' template text to an edit field in both directions. Forward:
 * setMessageTemplate stores the template and sets bit 0x1, and executeBindings copies getTemplate
 * into etTemplate. Reverse: the etTemplateandroidTextAttrChanged listener reads the field's text
 * on each edit and passes it to setTemplate. That listener is installed only when bit 0x2, the
 * full-invalidation bit, is set. mDirtyFlags is shared by the setter and the rebind pass and is
 * guarded by synchronized(this).
 */
package com.garvirix.shopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddUpdateTemplateBindingImpl extends ActivityAddUpdateTemplateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline view takes slot 2 and the save button slot 3. The root (slot 0) and
        // etTemplate (slot 1) are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.tvGuideline, 2);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSave, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText etTemplate;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTemplateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of messageTemplate.template
            //         is messageTemplate.setTemplate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTemplate);
            // messageTemplate != null
            boolean messageTemplateJavaLangObjectNull = false;
            // messageTemplate
            com.garvirix.shopkeeper.templates.MessageTemplates messageTemplate = mMessageTemplate;

            messageTemplateJavaLangObjectNull = (messageTemplate) != (null);
            // With no template bound, edits stay in the field and are not stored anywhere.
            if (messageTemplateJavaLangObjectNull) {
                messageTemplate.setTemplate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddUpdateTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, indices 0 to 3, which matches the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etTemplate = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.etTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is the only one that installs the text watcher, so a full
                // invalidation both refreshes the text and reattaches the listener.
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
        // Id 39 is the one setMessageTemplate reports. Any other id returns false so the caller
        // knows it was not handled.
        if (39 == variableId) {
            setMessageTemplate((com.garvirix.shopkeeper.templates.MessageTemplates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTemplate(@Nullable com.garvirix.shopkeeper.templates.MessageTemplates MessageTemplate) {
        this.mMessageTemplate = MessageTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a template set during the pass schedules
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMessageTemplateTemplate = null;
        com.garvirix.shopkeeper.templates.MessageTemplates messageTemplate = mMessageTemplate;

        final boolean flMessageTemplateJavaLangObjectNull = (dirtyFlags & 0x3L) != 0;

        // This is true only when a refresh is due and a template is bound; otherwise
        // mMessageTemplateTemplate stays null.
        final boolean flMessageTemplateJavaLangObjectNullMessageTemplateTemplateMboundView01 = ((dirtyFlags & 0x3L) != 0) ? (messageTemplate) != (null) : false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (flMessageTemplateJavaLangObjectNull) {
                if(flMessageTemplateJavaLangObjectNullMessageTemplateTemplateMboundView01) {
                        if (messageTemplate != null) {
                            // read messageTemplate.template
                            mMessageTemplateTemplate = messageTemplate.getTemplate();
                        }
                }
            }
            if (flMessageTemplateJavaLangObjectNull) {
                // A null template writes null text, which clears the field. Setting the text can
                // fire the listener, which then writes the same text back into the template.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTemplate, mMessageTemplateTemplate);
            }
        }
        // Runs only on a full invalidation, such as the constructor's. Replacing the template
        // later does not reattach the watcher. The listener still follows the new template because
        // it reads mMessageTemplate on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTemplate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTemplateandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
