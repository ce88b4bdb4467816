package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the signup screen: profile picture, name, business, email, phone (with its country picker) and password fields, and the terms check that shows the signup button.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignupSignup;

  @NonNull
  public final CountryCodePicker ccpGetFullNumber;

  @NonNull
  public final CheckBox chkTermsSignup;

  @NonNull
  public final EditText editTextGetCarrierNumber;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final CircleImageView ivSignupProfile;

  @NonNull
  public final LinearLayout layoutPhoneContainer;

  @NonNull
  public final LinearLayout lytTermsAndCondition;

  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignupSignup,
      CountryCodePicker ccpGetFullNumber,
      CheckBox chkTermsSignup,
      EditText editTextGetCarrierNumber,
      TextInputEditText etBusinessName,
      TextInputEditText etEmail,
      TextInputEditText etName,
      TextInputEditText etPassword,
      CircleImageView ivSignupProfile,
      LinearLayout layoutPhoneContainer,
      LinearLayout lytTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignupSignup = btnSignupSignup;
    this.ccpGetFullNumber = ccpGetFullNumber;
    this.chkTermsSignup = chkTermsSignup;
    this.editTextGetCarrierNumber = editTextGetCarrierNumber;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivSignupProfile = ivSignupProfile;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.lytTermsAndCondition = lytTermsAndCondition;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_signup layout.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
