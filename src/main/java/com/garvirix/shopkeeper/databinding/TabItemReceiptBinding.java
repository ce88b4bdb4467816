/*
 * Abstract binding for the tab_item_receipt layout with one text view, tvTabTitle, and one
 * bindable String, the tab title. getTabTitle returns the stored field, and setTabTitle is left to
 * a subclass that stores the value and rebinds the text. The static inflate and bind overloads go
 * through ViewDataBinding with the layout id and use the default component when none is given.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

public abstract class TabItemReceiptBinding extends ViewDataBinding {

    public final TextView tvTabTitle;

    /**
     * Protected so that the implementing subclass can write it in setTabTitle and read it while
     * binding; null is allowed.
     */
    @Bindable
    protected String mTabTitle;

    protected TabItemReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
    }

    public abstract void setTabTitle(String tabTitle);

    /**
     * Returns the last value that was set, which the visible text may not show yet if a rebind is
     * still pending.
     */
    public String getTabTitle() {
        return mTabTitle;
    }

    public static TabItemReceiptBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabItemReceiptBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TabItemReceiptBinding>inflateInternal(inflater, R.layout.tab_item_receipt, root, attachToRoot, component);
    }

    public static TabItemReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabItemReceiptBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with no attach inflates the layout on its own.
        return ViewDataBinding.<TabItemReceiptBinding>inflateInternal(inflater, R.layout.tab_item_receipt, null, false, component);
    }

    public static TabItemReceiptBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabItemReceiptBinding bind(View view, Object component) {
        return (TabItemReceiptBinding)bind(component, view, R.layout.tab_item_receipt);
    }
}
