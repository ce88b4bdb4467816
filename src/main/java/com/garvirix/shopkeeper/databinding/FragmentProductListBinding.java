/*
 * Holds the ten id-bearing views of the product list layout and creates its binding. The inflate
 * overloads inflate R.layout.fragment_product_list through ViewDataBinding.inflateInternal, and
 * bind wraps a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;

public abstract class FragmentProductListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew;
    @NonNull
    public final android.widget.Button btnAddNewProduct;
    @NonNull
    public final ImageView expandCollapse;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabDone;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout lytChangeProductFilter;
    @NonNull
    public final LinearLayout lytChangeWareHouse;
    @NonNull
    public final LinearLayout lytNoProducts;
    @NonNull
    public final TextView tvSelectedProductFilter;
    @NonNull
    public final TextView tvSelectedWarehouse;

    /**
     * A concrete subclass passes in the views it found in the mapped layout. The local field count
     * is forwarded unchanged to ViewDataBinding.
     */
    protected FragmentProductListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew
            , android.widget.Button btnAddNewProduct
            , ImageView expandCollapse
            , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabDone
            , RecyclerView list
            , LinearLayout lytChangeProductFilter
            , LinearLayout lytChangeWareHouse
            , LinearLayout lytNoProducts
            , TextView tvSelectedProductFilter
            , TextView tvSelectedWarehouse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnAddNewProduct = btnAddNewProduct;
        this.expandCollapse = expandCollapse;
        this.fabDone = fabDone;
        this.list = list;
        this.lytChangeProductFilter = lytChangeProductFilter;
        this.lytChangeWareHouse = lytChangeWareHouse;
        this.lytNoProducts = lytNoProducts;
        this.tvSelectedProductFilter = tvSelectedProductFilter;
        this.tvSelectedWarehouse = tvSelectedWarehouse;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. Root may be null, in which case
     * nothing is attached.
     */
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The caller supplies the binding component here instead of the default one.
     */
    @Deprecated
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, passing null and false, so the layout root's parent-dependent
     * layout params are not applied.
     */
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
    }

    /**
     * The view must come from fragment_product_list; the result is cast to this type, which
     * assumes exactly that layout.
     */
    public static FragmentProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
    }
}
