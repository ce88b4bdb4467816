package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for one forgot-password request: the user and the valid, invalid and delete buttons.
 */
public abstract class ItemForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnDeleteRequest;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnInvalid;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnValidRequest;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivUserProfile;

  @Bindable
  protected com.garvirix.shopkeeper.model.ForgotPasswordRequest mForgotPassword;

  @Bindable
  protected android.content.Context mContext;

  protected ItemForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnDeleteRequest,
      com.google.android.material.button.MaterialButton btnInvalid,
      com.google.android.material.button.MaterialButton btnValidRequest,
      de.hdodenhof.circleimageview.CircleImageView ivUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteRequest = btnDeleteRequest;
    this.btnInvalid = btnInvalid;
    this.btnValidRequest = btnValidRequest;
    this.ivUserProfile = ivUserProfile;
  }

  public abstract void setForgotPassword(@Nullable com.garvirix.shopkeeper.model.ForgotPasswordRequest forgotPassword);

  @Nullable
  public com.garvirix.shopkeeper.model.ForgotPasswordRequest getForgotPassword() {
    return mForgotPassword;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }


  @NonNull
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForgotPasswordBinding>inflateInternal(inflater, R.layout.item_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForgotPasswordBinding>inflateInternal(inflater, R.layout.item_forgot_password, null, false, component);
  }

  @NonNull
  public static ItemForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForgotPasswordBinding)bind(component, view, R.layout.item_forgot_password);
  }
}
