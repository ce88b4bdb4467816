package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The change-password form: current, new and confirmed new password and the update button.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPasswordUpdate;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPasswordUpdate,
      TextInputEditText etConfirmNewPassword,
      TextInputEditText etCurrentPassword,
      TextInputEditText etNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPasswordUpdate = btnPasswordUpdate;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_update_password layout.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
