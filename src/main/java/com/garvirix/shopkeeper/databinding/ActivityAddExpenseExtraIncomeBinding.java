package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and the bound transaction of the add expense / extra income screen.
 */
public abstract class ActivityAddExpenseExtraIncomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSaveExpense;

  @NonNull
  public final Button btnSelectAccount;

  @NonNull
  public final TextInputEditText etExpenseType;

  @NonNull
  public final TextInputEditText etPaidNow;

  @NonNull
  public final LinearLayout lytSelectDate;

  @NonNull
  public final FrameLayout mediaFragmentHolder;

  @NonNull
  public final AutoCompleteTextView partyAutoCompleteTextView;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @Bindable
  protected DbTransaction mCustomTransaction;

  protected ActivityAddExpenseExtraIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnSaveExpense,
      Button btnSelectAccount,
      TextInputEditText etExpenseType,
      TextInputEditText etPaidNow,
      LinearLayout lytSelectDate,
      FrameLayout mediaFragmentHolder,
      AutoCompleteTextView partyAutoCompleteTextView,
      RecyclerView recyclerPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveExpense = btnSaveExpense;
    this.btnSelectAccount = btnSelectAccount;
    this.etExpenseType = etExpenseType;
    this.etPaidNow = etPaidNow;
    this.lytSelectDate = lytSelectDate;
    this.mediaFragmentHolder = mediaFragmentHolder;
    this.partyAutoCompleteTextView = partyAutoCompleteTextView;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
  }

  public abstract void setCustomTransaction(@Nullable DbTransaction customTransaction);

  @Nullable
  public DbTransaction getCustomTransaction() {
    return mCustomTransaction;
  }

  @NonNull
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExpenseExtraIncomeBinding>inflateInternal(inflater, R.layout.activity_add_expense_extra_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddExpenseExtraIncomeBinding>inflateInternal(inflater, R.layout.activity_add_expense_extra_income, null, false, component);
  }

  public static ActivityAddExpenseExtraIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExpenseExtraIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_expense_extra_income layout.
    return (ActivityAddExpenseExtraIncomeBinding)bind(component, view, R.layout.activity_add_expense_extra_income);
  }
}
