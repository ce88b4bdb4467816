/*
 * Declares the view handles for the customer list screen and the static entry points that inflate
 * or bind layout fragment_customer_list. The handles are the group-by radio group and buttons, the
 * expand/collapse icon, the list, the empty-state layout and the add buttons. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind, which return
 * the concrete subclass that fills these fields.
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
public abstract class FragmentCustomerListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew;
    @NonNull
    public final android.widget.Button btnAddNewCustomer;
    @NonNull
    public final android.widget.ImageView expandCollapse;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout lytNoCustomers;
    @NonNull
    public final android.widget.RadioButton rbArea;
    @NonNull
    public final android.widget.RadioButton rbCategory;
    @NonNull
    public final android.widget.RadioButton rbNone;
    @NonNull
    public final android.widget.RadioGroup rgGroupBy;
    @NonNull
    public final android.widget.TextView tvAddNewPerson;
    /**
     * Every handle is final and set once here; the subclass passes views taken from its mapped
     * bindings array.
     */
    protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton btnAddNew
        , android.widget.Button btnAddNewCustomer
        , android.widget.ImageView expandCollapse
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout lytNoCustomers
        , android.widget.RadioButton rbArea
        , android.widget.RadioButton rbCategory
        , android.widget.RadioButton rbNone
        , android.widget.RadioGroup rgGroupBy
        , android.widget.TextView tvAddNewPerson
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnAddNewCustomer = btnAddNewCustomer;
        this.expandCollapse = expandCollapse;
        this.list = list;
        this.lytNoCustomers = lytNoCustomers;
        this.rbArea = rbArea;
        this.rbCategory = rbCategory;
        this.rbNone = rbNone;
        this.rgGroupBy = rgGroupBy;
        this.tvAddNewPerson = tvAddNewPerson;
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
    }

    public static FragmentCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_customer_list for the lookup to yield this binding
        // type before the cast.
        return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
    }
}
