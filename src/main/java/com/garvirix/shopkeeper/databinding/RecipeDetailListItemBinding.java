/*
 * Abstract binding for the recipe_detail_list_item layout that exposes three bindable variables: a
 * transaction detail, a transaction type and transaction settings. The getters return the stored
 * fields directly. The setters are abstract, so a subclass stores each value and schedules a
 * rebind of the views. The static inflate and bind methods forward to the ViewDataBinding helpers
 * with the layout id, and use the default DataBindingComponent when none is passed.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.TransactionDetail;
import com.garvirix.shopkeeper.model.TransactionSettings;

public abstract class RecipeDetailListItemBinding extends ViewDataBinding {

    /**
     * The fields are protected so that the implementing subclass can write them in its setters and
     * read them while binding.
     */
    @Bindable
    protected TransactionDetail mTransactionDetail;

    /**
     * Kept boxed so it can be null; RecipeDetailListItemBindingImpl unboxes a null value to 0
     * before computing the cost.
     */
    @Bindable
    protected Integer mTransactionType;

    @Bindable
    protected TransactionSettings mTransactionSettings;

    protected RecipeDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionDetail(TransactionDetail transactionDetail);

    public TransactionDetail getTransactionDetail() {
        return mTransactionDetail;
    }

    public abstract void setTransactionType(Integer transactionType);

    public Integer getTransactionType() {
        return mTransactionType;
    }

    public abstract void setTransactionSettings(TransactionSettings transactionSettings);

    public TransactionSettings getTransactionSettings() {
        return mTransactionSettings;
    }

    public static RecipeDetailListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the deprecated ones and pass the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecipeDetailListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with the given parent and attach rule and returns
        // the binding created for it.
        return ViewDataBinding.<RecipeDetailListItemBinding>inflateInternal(inflater, R.layout.recipe_detail_list_item, root, attachToRoot, component);
    }

    public static RecipeDetailListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecipeDetailListItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<RecipeDetailListItemBinding>inflateInternal(inflater, R.layout.recipe_detail_list_item, null, false, component);
    }

    public static RecipeDetailListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecipeDetailListItemBinding bind(View view, Object component) {
        // The generic ViewDataBinding.bind result for the recipe_detail_list_item layout id is
        // cast to this type.
        return (RecipeDetailListItemBinding)bind(component, view, R.layout.recipe_detail_list_item);
    }
}
