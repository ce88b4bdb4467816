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
 * Base type for the dialog that asks a happy user to rate the app on the store.
 */
public abstract class DialogFeedbackPlaystoreBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMayBeLater;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRateOnStore;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogFeedbackPlaystoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnMayBeLater,
      com.google.android.material.button.MaterialButton btnRateOnStore,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMayBeLater = btnMayBeLater;
    this.btnRateOnStore = btnRateOnStore;
    this.ivClose = ivClose;
  }


  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackPlaystoreBinding>inflateInternal(inflater, R.layout.dialog_feedback_playstore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackPlaystoreBinding>inflateInternal(inflater, R.layout.dialog_feedback_playstore, null, false, component);
  }

  @NonNull
  public static DialogFeedbackPlaystoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackPlaystoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackPlaystoreBinding)bind(component, view, R.layout.dialog_feedback_playstore);
  }
}
