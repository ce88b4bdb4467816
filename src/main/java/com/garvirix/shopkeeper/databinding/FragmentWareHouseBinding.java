/*
 * Declares the view holder for the fragment_ware_house layout: an add button, a stock transfer
 * button and a RecyclerView list. The three views are exposed as final public fields that the
 * constructor sets once. Every static inflate and bind method resolves to
 * R.layout.fragment_ware_house. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the ones that take a component.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

@SuppressWarnings("unused")
public abstract class FragmentWareHouseBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnAddNew;

    @NonNull
    public final FloatingActionButton btnStockTransfer;

    @NonNull
    public final RecyclerView list;

    /**
     * Called by the concrete subclass with the views it has located. The local field count goes
     * straight to ViewDataBinding.
     */
    protected FragmentWareHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton btnAddNew, FloatingActionButton btnStockTransfer,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnStockTransfer = btnStockTransfer;
        this.list = list;
    }

    @NonNull
    public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding built for it.
        return ViewDataBinding.<FragmentWareHouseBinding>inflateInternal(inflater, R.layout.fragment_ware_house, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the view is inflated detached, so the root's layout parameters are
        // not applied.
        return ViewDataBinding.<FragmentWareHouseBinding>inflateInternal(inflater, R.layout.fragment_ware_house, null, false, component);
    }

    public static FragmentWareHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWareHouseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast expects that view to come from
        // fragment_ware_house.
        return (FragmentWareHouseBinding)bind(component, view, R.layout.fragment_ware_house);
    }
}
