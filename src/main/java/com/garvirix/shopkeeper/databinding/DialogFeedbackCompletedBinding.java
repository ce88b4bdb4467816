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
 * Base type for the dialog that thanks the user once feedback is sent.
 */
public abstract class DialogFeedbackCompletedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnDone;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogFeedbackCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnDone,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivClose = ivClose;
  }


  @NonNull
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackCompletedBinding>inflateInternal(inflater, R.layout.dialog_feedback_completed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackCompletedBinding>inflateInternal(inflater, R.layout.dialog_feedback_completed, null, false, component);
  }

  @NonNull
  public static DialogFeedbackCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackCompletedBinding)bind(component, view, R.layout.dialog_feedback_completed);
  }
}
