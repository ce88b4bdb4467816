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
 * Base type for the feedback text dialog: the comment box with its error holder and the submit and later buttons.
 */
public abstract class DialogFeedbackCommentsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMayBeLater;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmitFeedback;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFeedbackText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFeedback;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogFeedbackCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnMayBeLater,
      com.google.android.material.button.MaterialButton btnSubmitFeedback,
      com.google.android.material.textfield.TextInputEditText etFeedbackText,
      com.google.android.material.textfield.TextInputLayout inputLayoutFeedback,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMayBeLater = btnMayBeLater;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etFeedbackText = etFeedbackText;
    this.inputLayoutFeedback = inputLayoutFeedback;
    this.ivClose = ivClose;
  }


  @NonNull
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackCommentsBinding>inflateInternal(inflater, R.layout.dialog_feedback_comments, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackCommentsBinding>inflateInternal(inflater, R.layout.dialog_feedback_comments, null, false, component);
  }

  @NonNull
  public static DialogFeedbackCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackCommentsBinding)bind(component, view, R.layout.dialog_feedback_comments);
  }
}
