package com.garvirix.shopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one message template: its title and text, with edit, preview, e-mail, SMS and WhatsApp actions.
 */
public class ItemMessageTemplateBindingImpl extends ItemMessageTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabEdit, 3);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabPreview, 4);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabEmail, 5);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabSms, 6);
        sViewsWithIds.put(com.garvirix.shopkeeper.R.id.fabWhatsApp, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTemplateTitle;
    @NonNull
    private final android.widget.TextView tvTemplateText;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemplateTitle = (android.widget.TextView) bindings[1];
        this.tvTemplateTitle.setTag(null);
        this.tvTemplateText = (android.widget.TextView) bindings[2];
        this.tvTemplateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.garvirix.shopkeeper.BR.messageTemplate == variableId) {
            setMessageTemplate((com.garvirix.shopkeeper.templates.MessageTemplates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageTemplate(@Nullable com.garvirix.shopkeeper.templates.MessageTemplates messageTemplate) {
        this.mMessageTemplate = messageTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garvirix.shopkeeper.BR.messageTemplate);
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
        com.garvirix.shopkeeper.templates.MessageTemplates messageTemplate = mMessageTemplate;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String messageTemplateTitle = null;
            java.lang.String messageTemplateTemplate = null;
            if (messageTemplate != null) {
                messageTemplateTitle = messageTemplate.getTitle();
                messageTemplateTemplate = messageTemplate.getTemplate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplateTitle, messageTemplateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplateText, messageTemplateTemplate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): messageTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
