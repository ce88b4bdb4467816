/*
 * Declares the binding for the activity_add_new_hel layout. It exposes the progLoading bar, holds
 * the bindable HelpModel that subclasses render, and offers inflate and bind factories. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the versions
 * that take one, which inflate or bind against activity_add_new_hel.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.model.HelpModel;

public abstract class ActivityAddNewHelBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progLoading;
    /**
     * Passes the local field count straight to ViewDataBinding and keeps the only view this layout
     * exposes publicly.
     */
    protected ActivityAddNewHelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progLoading = progLoading;
    }
    /**
     * Subclasses decide what storing a new model triggers; getHelpModel below returns whatever was
     * last stored in mHelpModel.
     */
    public abstract void setHelpModel(@Nullable HelpModel HelpModel);

    @Nullable
    public HelpModel getHelpModel() {
        return mHelpModel;
    }

    @Bindable
    protected HelpModel mHelpModel;

    @NonNull
    public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNewHelBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.activity_add_new_hel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewHelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent until
        // the caller adds it to a hierarchy.
        return ViewDataBinding.<ActivityAddNewHelBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.activity_add_new_hel, null, false, component);
    }
    @NonNull
    public static ActivityAddNewHelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewHelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from activity_add_new_hel; the cast holds only for a
        // binding of that layout.
        return (ActivityAddNewHelBinding)bind(component, view, com.garvirix.shopkeeper.R.layout.activity_add_new_hel);
    }
}
