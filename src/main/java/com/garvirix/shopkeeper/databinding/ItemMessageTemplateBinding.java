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
 * Base type for one message template: its title and text, with edit, preview, e-mail, SMS and WhatsApp actions.
 */
public abstract class ItemMessageTemplateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEdit;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPreview;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSms;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabWhatsApp;

  @Bindable
  protected com.garvirix.shopkeeper.templates.MessageTemplates mMessageTemplate;

  protected ItemMessageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabEdit,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabPreview,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSms,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEdit = fabEdit;
    this.fabEmail = fabEmail;
    this.fabPreview = fabPreview;
    this.fabSms = fabSms;
    this.fabWhatsApp = fabWhatsApp;
  }

  public abstract void setMessageTemplate(@Nullable com.garvirix.shopkeeper.templates.MessageTemplates messageTemplate);

  @Nullable
  public com.garvirix.shopkeeper.templates.MessageTemplates getMessageTemplate() {
    return mMessageTemplate;
  }


  @NonNull
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageTemplateBinding>inflateInternal(inflater, R.layout.item_message_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageTemplateBinding>inflateInternal(inflater, R.layout.item_message_template, null, false, component);
  }

  @NonNull
  public static ItemMessageTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageTemplateBinding)bind(component, view, R.layout.item_message_template);
  }
}
