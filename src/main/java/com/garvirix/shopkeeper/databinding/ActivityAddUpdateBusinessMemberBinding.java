package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.User;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and the bound member of the add/update business member screen.
 */
public abstract class ActivityAddUpdateBusinessMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout lytPermissionsContainer;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RadioButton radioExisting;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioGroup radioUserType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerUserRole;

  @Bindable
  protected User mMemberInfo;

  protected ActivityAddUpdateBusinessMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail,
      TextInputEditText etPassword,
      FloatingActionButton fabSave,
      LinearLayout lytPermissionsContainer,
      ProgressBar progLoading,
      RadioButton radioExisting,
      RadioButton radioNew,
      RadioGroup radioUserType,
      RecyclerView recyclerView,
      Spinner spinnerUserRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fabSave = fabSave;
    this.lytPermissionsContainer = lytPermissionsContainer;
    this.progLoading = progLoading;
    this.radioExisting = radioExisting;
    this.radioNew = radioNew;
    this.radioUserType = radioUserType;
    this.recyclerView = recyclerView;
    this.spinnerUserRole = spinnerUserRole;
  }

  public abstract void setMemberInfo(@Nullable User memberInfo);

  @Nullable
  public User getMemberInfo() {
    return mMemberInfo;
  }

  @NonNull
  public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUpdateBusinessMemberBinding>inflateInternal(inflater, R.layout.activity_add_update_business_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateBusinessMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUpdateBusinessMemberBinding>inflateInternal(inflater, R.layout.activity_add_update_business_member, null, false, component);
  }

  public static ActivityAddUpdateBusinessMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUpdateBusinessMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_update_business_member layout.
    return (ActivityAddUpdateBusinessMemberBinding)bind(component, view, R.layout.activity_add_update_business_member);
  }
}
