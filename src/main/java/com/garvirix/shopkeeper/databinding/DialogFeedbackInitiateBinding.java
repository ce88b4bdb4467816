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
 * Base type for the first feedback dialog: three ratings (bad, okay, love) and a close button.
 */
public abstract class DialogFeedbackInitiateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llRatingBad;

  @NonNull
  public final android.widget.LinearLayout llRatingLove;

  @NonNull
  public final android.widget.LinearLayout llRatingOkay;

  protected DialogFeedbackInitiateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llRatingBad,
      android.widget.LinearLayout llRatingLove,
      android.widget.LinearLayout llRatingOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRatingBad = llRatingBad;
    this.llRatingLove = llRatingLove;
    this.llRatingOkay = llRatingOkay;
  }


  @NonNull
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, null, false, component);
  }

  @NonNull
  public static DialogFeedbackInitiateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackInitiateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackInitiateBinding)bind(component, view, R.layout.dialog_feedback_initiate);
  }
}
