/*
 * Declares the view handles and bindable inputs for the payment transfer screen, plus static
 * factories that inflate or attach its layout. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart then
 * calls inflateInternal, or the inherited bind, with the transfer layout id. Five protected fields
 * hold the source and target payment methods, the transaction, its settings and the number
 * formatter. Getters read those fields directly, while setters are abstract so the implementing
 * class can store the value, mark it dirty and schedule a rebind.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.database.entities.PaymentMethod;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public abstract class ActivityPaymentTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectPaymentMethodFrom;

  @NonNull
  public final Button btnSelectPaymentMethodTo;

  @NonNull
  public final LinearLayout changeData;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout layoutFromAccount;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final AutoCompleteTextView paymentMethodFromAutoCompleteView;

  @NonNull
  public final AutoCompleteTextView paymentMethodToAutoCompleteView;

  @NonNull
  public final TextView tvTransationDate;

  /**
   * The source method. The implementing class shows layoutFromAccount when it is set and an
   * alternate layout when it is null.
   */
  @Bindable
  protected PaymentMethod mPaymentFrom;

  /**
   * The target method, handled the same way as the source with layoutTo.
   */
  @Bindable
  protected PaymentMethod mPaymentTo;

  /**
   * The transaction supplies the description, timestamp and total paid shown in the form. Text
   * typed into the description field is written back into it.
   */
  @Bindable
  protected DbTransaction mCustomTransaction;

  /**
   * The settings are passed, together with the transaction's total paid, to the formatter's
   * handleBigDecimal to build the amount text.
   */
  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * With no formatter set, the amount text is null.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  /**
   * Receives views already located in the layout, in the fixed order of this parameter list, and
   * stores them in the public final fields. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityPaymentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectPaymentMethodFrom, Button btnSelectPaymentMethodTo, LinearLayout changeData,
      TextInputEditText etAmount, TextInputEditText etDescription, FloatingActionButton fabSave,
      LinearLayout layoutFromAccount, LinearLayout layoutTo,
      AutoCompleteTextView paymentMethodFromAutoCompleteView,
      AutoCompleteTextView paymentMethodToAutoCompleteView, TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectPaymentMethodFrom = btnSelectPaymentMethodFrom;
    this.btnSelectPaymentMethodTo = btnSelectPaymentMethodTo;
    this.changeData = changeData;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.fabSave = fabSave;
    this.layoutFromAccount = layoutFromAccount;
    this.layoutTo = layoutTo;
    this.paymentMethodFromAutoCompleteView = paymentMethodFromAutoCompleteView;
    this.paymentMethodToAutoCompleteView = paymentMethodToAutoCompleteView;
    this.tvTransationDate = tvTransationDate;
  }

  /**
   * Each setter is abstract so the implementation can record the value and set its own dirty bit.
   * The matching getter returns the last stored value, which is null until a setter is called.
   */
  public abstract void setPaymentFrom(@Nullable PaymentMethod PaymentFrom);

  @Nullable
  public PaymentMethod getPaymentFrom() {
    return mPaymentFrom;
  }

  public abstract void setPaymentTo(@Nullable PaymentMethod PaymentTo);

  @Nullable
  public PaymentMethod getPaymentTo() {
    return mPaymentTo;
  }

  public abstract void setCustomTransaction(@Nullable DbTransaction CustomTransaction);

  @Nullable
  public DbTransaction getCustomTransaction() {
    return mCustomTransaction;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings TransactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter NumberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  /**
   * Inflates with the default component. When attachToRoot is true and root is given, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentTransferBinding>inflateInternal(inflater, R.layout.activity_payment_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is detached and the caller must add the root view
   * itself.
   */
  @NonNull
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentTransferBinding>inflateInternal(inflater, R.layout.activity_payment_transfer, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated transfer layout. The cast in the deprecated
   * overload assumes the view came from that layout.
   */
  @NonNull
  public static ActivityPaymentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentTransferBinding)bind(component, view, R.layout.activity_payment_transfer);
  }
}
