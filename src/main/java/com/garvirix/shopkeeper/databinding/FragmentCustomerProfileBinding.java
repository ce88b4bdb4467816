/*
 * Declares the view handles for the customer profile screen and the static entry points that
 * inflate or bind layout fragment_customer_profile. The handles are the client email input and its
 * layout, the search button, the subscription list, the error text and the progress bar. The
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads that call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSearchClient;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etClientEmail;
    @NonNull
    public final android.widget.ProgressBar progLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCustomerSubscriptions;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilClientEmail;
    @NonNull
    public final android.widget.TextView tvError;
    /**
     * Every handle is final and assigned once from the views the subclass resolves.
     */
    protected FragmentCustomerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSearchClient
        , com.google.android.material.textfield.TextInputEditText etClientEmail
        , android.widget.ProgressBar progLoading
        , androidx.recyclerview.widget.RecyclerView recyclerCustomerSubscriptions
        , com.google.android.material.textfield.TextInputLayout tilClientEmail
        , android.widget.TextView tvError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchClient = btnSearchClient;
        this.etClientEmail = etClientEmail;
        this.progLoading = progLoading;
        this.recyclerCustomerSubscriptions = recyclerCustomerSubscriptions;
        this.tilClientEmail = tilClientEmail;
        this.tvError = tvError;
    }

    @NonNull
    public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<FragmentCustomerProfileBinding>inflateInternal(inflater, R.layout.fragment_customer_profile, null, false, component);
    }

    public static FragmentCustomerProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be this layout's root for the cast to succeed.
        return (FragmentCustomerProfileBinding)bind(component, view, R.layout.fragment_customer_profile);
    }
}
