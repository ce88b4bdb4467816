package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.User;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views and the bound user of the update profile screen.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangePawword;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final CountryCodePicker ccpGetFullNumber;

  @NonNull
  public final EditText editTextGetCarrierNumber;

  @NonNull
  public final TextInputEditText etGoogleDriveAccount;

  @NonNull
  public final CircleImageView ivUpdateProfile;

  @NonNull
  public final LinearLayout layoutPhoneContainer;

  @Bindable
  protected User mUserProfile;

  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangePawword,
      MaterialButton btnUpdateProfile,
      CountryCodePicker ccpGetFullNumber,
      EditText editTextGetCarrierNumber,
      TextInputEditText etGoogleDriveAccount,
      CircleImageView ivUpdateProfile,
      LinearLayout layoutPhoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePawword = btnChangePawword;
    this.btnUpdateProfile = btnUpdateProfile;
    this.ccpGetFullNumber = ccpGetFullNumber;
    this.editTextGetCarrierNumber = editTextGetCarrierNumber;
    this.etGoogleDriveAccount = etGoogleDriveAccount;
    this.ivUpdateProfile = ivUpdateProfile;
    this.layoutPhoneContainer = layoutPhoneContainer;
  }

  public abstract void setUserProfile(@Nullable User userProfile);

  @Nullable
  public User getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_update_profile layout.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
