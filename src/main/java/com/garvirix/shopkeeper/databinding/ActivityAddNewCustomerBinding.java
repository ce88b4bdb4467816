package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.Party;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and the bound party of the add/update customer, vendor and investor screen.
 */
public abstract class ActivityAddNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etBalance;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCurrentBalance;

  @NonNull
  public final TextInputEditText etMapCoordinates;

  @NonNull
  public final TextInputEditText etUserArea;

  @NonNull
  public final FrameLayout flUpdatePhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutCurrentBalContainer;

  @NonNull
  public final LinearLayout layoutOpeningBalance;

  @NonNull
  public final RadioGroup radioCurrentBalance;

  @NonNull
  public final RadioButton radioCurrentCredit;

  @NonNull
  public final RadioButton radioCurrentDebit;

  @NonNull
  public final RadioGroup radioGroupPayable;

  @NonNull
  public final RadioButton radioPayable;

  @NonNull
  public final RadioButton radioReceivable;

  @Bindable
  protected Party mPerson;

  protected ActivityAddNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete,
      MaterialButton btnSave,
      TextInputEditText etBalance,
      TextInputEditText etCategory,
      TextInputEditText etCurrentBalance,
      TextInputEditText etMapCoordinates,
      TextInputEditText etUserArea,
      FrameLayout flUpdatePhoto,
      ImageView ivPhoto,
      LinearLayout layoutCurrentBalContainer,
      LinearLayout layoutOpeningBalance,
      RadioGroup radioCurrentBalance,
      RadioButton radioCurrentCredit,
      RadioButton radioCurrentDebit,
      RadioGroup radioGroupPayable,
      RadioButton radioPayable,
      RadioButton radioReceivable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etBalance = etBalance;
    this.etCategory = etCategory;
    this.etCurrentBalance = etCurrentBalance;
    this.etMapCoordinates = etMapCoordinates;
    this.etUserArea = etUserArea;
    this.flUpdatePhoto = flUpdatePhoto;
    this.ivPhoto = ivPhoto;
    this.layoutCurrentBalContainer = layoutCurrentBalContainer;
    this.layoutOpeningBalance = layoutOpeningBalance;
    this.radioCurrentBalance = radioCurrentBalance;
    this.radioCurrentCredit = radioCurrentCredit;
    this.radioCurrentDebit = radioCurrentDebit;
    this.radioGroupPayable = radioGroupPayable;
    this.radioPayable = radioPayable;
    this.radioReceivable = radioReceivable;
  }

  public abstract void setPerson(@Nullable Party person);

  @Nullable
  public Party getPerson() {
    return mPerson;
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerBinding>inflateInternal(inflater, R.layout.activity_add_new_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewCustomerBinding>inflateInternal(inflater, R.layout.activity_add_new_customer, null, false, component);
  }

  public static ActivityAddNewCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_new_customer layout.
    return (ActivityAddNewCustomerBinding)bind(component, view, R.layout.activity_add_new_customer);
  }
}
