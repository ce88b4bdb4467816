/*
 * Abstract binding for the template editing layout. It holds the save button and guideline view as
 * final fields and keeps the bound MessageTemplates in mMessageTemplate. A subclass must implement
 * setMessageTemplate to store that template and trigger a refresh. Every static inflate and bind
 * overload goes through ViewDataBinding with R.layout.activity_add_update_template. The overloads
 * without a component parameter pass DataBindingUtil's default component.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.templates.MessageTemplates;

public abstract class ActivityAddUpdateTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final TextView tvGuideline;

  @Bindable
  protected MessageTemplates mMessageTemplate;

  /**
   * Receives views already located in the inflated tree, so the fields are set once and never
   * change.
   */
  protected ActivityAddUpdateTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSave, TextView tvGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSave = fabSave;
    this.tvGuideline = tvGuideline;
  }

  public abstract void setMessageTemplate(@Nullable MessageTemplates messageTemplate);

  @Nullable
  public MessageTemplates getMessageTemplate() {
    return mMessageTemplate;
  }

  @NonNull
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUpdateTemplateBinding>inflateInternal(inflater, R.layout.activity_add_update_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUpdateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAddUpdateTemplateBinding>inflateInternal(inflater, R.layout.activity_add_update_template, null, false, component);
  }

  public static ActivityAddUpdateTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUpdateTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_update_template.
    return (ActivityAddUpdateTemplateBinding)bind(component, view, R.layout.activity_add_update_template);
  }
}
