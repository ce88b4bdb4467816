package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the trial warning dialog: subscribe now or later.
 */
public abstract class TrialWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnLatter;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubscribe;

  protected TrialWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnLatter,
      com.google.android.material.button.MaterialButton btnSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLatter = btnLatter;
    this.btnSubscribe = btnSubscribe;
  }


  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrialWarningDialogBinding>inflateInternal(inflater, R.layout.trial_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialWarningDialogBinding>inflateInternal(inflater, R.layout.trial_warning_dialog, null, false, component);
  }

  @NonNull
  public static TrialWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrialWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrialWarningDialogBinding)bind(component, view, R.layout.trial_warning_dialog);
  }
}
