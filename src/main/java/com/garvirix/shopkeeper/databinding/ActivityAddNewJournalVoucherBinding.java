/*
 * Declares the binding for the activity_add_new_journal_voucher layout. It holds eleven view
 * references given by the subclass constructor and two bindable variables, an
 * AddNewJournalVoucherViewModel debit/credit value and a selected DbTransaction, whose setters
 * subclasses must supply. It also offers inflate and bind factories. Overloads without a component
 * use DataBindingUtil's default component and delegate to the versions that take one.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.view_model.AddNewJournalVoucherViewModel;

public abstract class ActivityAddNewJournalVoucherBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor, so it cannot be swapped
     * after construction.
     */
    @NonNull
    public final Button btnSelectAccount;
    @NonNull
    public final LinearLayout changeData;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final FloatingActionButton fabSave;
    @NonNull
    public final FrameLayout fragmentMediaHolder;
    @NonNull
    public final LinearLayout layoutBalanceContainer;
    @NonNull
    public final AutoCompleteTextView partyAutoCompleteTextView;
    @NonNull
    public final RecyclerView recyclerSelectedAccounts;
    @NonNull
    public final RecyclerView recylerPaymentMethods;
    @NonNull
    public final TextView tvNoAccountSelected;
    @NonNull
    public final TextView tvTransationDate;
    /**
     * Arguments are stored in the order given, so a subclass must pass each view in its matching
     * parameter position; the local field count goes straight to ViewDataBinding.
     */
    protected ActivityAddNewJournalVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSelectAccount, LinearLayout changeData, TextInputLayout descriptionLayout,
        FloatingActionButton fabSave, FrameLayout fragmentMediaHolder,
        LinearLayout layoutBalanceContainer, AutoCompleteTextView partyAutoCompleteTextView,
        RecyclerView recyclerSelectedAccounts, RecyclerView recylerPaymentMethods,
        TextView tvNoAccountSelected, TextView tvTransationDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectAccount = btnSelectAccount;
        this.changeData = changeData;
        this.descriptionLayout = descriptionLayout;
        this.fabSave = fabSave;
        this.fragmentMediaHolder = fragmentMediaHolder;
        this.layoutBalanceContainer = layoutBalanceContainer;
        this.partyAutoCompleteTextView = partyAutoCompleteTextView;
        this.recyclerSelectedAccounts = recyclerSelectedAccounts;
        this.recylerPaymentMethods = recylerPaymentMethods;
        this.tvNoAccountSelected = tvNoAccountSelected;
        this.tvTransationDate = tvTransationDate;
    }
    /**
     * Implementations decide whether a new value triggers a rebind; getDebitCreditValue returns
     * whatever was last stored in mDebitCreditValue.
     */
    public abstract void setDebitCreditValue(@Nullable AddNewJournalVoucherViewModel.DebitCreditValue DebitCreditValue);

    @Nullable
    public AddNewJournalVoucherViewModel.DebitCreditValue getDebitCreditValue() {
        return mDebitCreditValue;
    }

    /**
     * As with the debit/credit value, getSelectedTransaction returns whatever the implementation
     * last stored in mSelectedTransaction.
     */
    public abstract void setSelectedTransaction(@Nullable DbTransaction SelectedTransaction);

    @Nullable
    public DbTransaction getSelectedTransaction() {
        return mSelectedTransaction;
    }

    @Bindable
    protected AddNewJournalVoucherViewModel.DebitCreditValue mDebitCreditValue;
    @Bindable
    protected DbTransaction mSelectedTransaction;

    @NonNull
    public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_new_journal_voucher under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityAddNewJournalVoucherBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.activity_add_new_journal_voucher, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewJournalVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy before it is shown.
        return ViewDataBinding.<ActivityAddNewJournalVoucherBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.activity_add_new_journal_voucher, null, false, component);
    }
    @NonNull
    public static ActivityAddNewJournalVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddNewJournalVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from activity_add_new_journal_voucher; the cast holds
        // only for a binding of that layout.
        return (ActivityAddNewJournalVoucherBinding)bind(component, view, com.garvirix.shopkeeper.R.layout.activity_add_new_journal_voucher);
    }
}
