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
 * Base type for the invoice preview dialog: the invoice style choice, the preview and the save, share, print, send and settings actions.
 */
public abstract class InvoicePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrint;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSave;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSettings;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabShare;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSms;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabWhatsApp;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RadioGroup radioInvoiceType;

  @NonNull
  public final android.webkit.WebView webviewInvoice;

  protected InvoicePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabEmail,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabPrint,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSave,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSettings,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabShare,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSms,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabWhatsApp,
      android.widget.ImageView ivClose,
      android.widget.RadioGroup radioInvoiceType,
      android.webkit.WebView webviewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEmail = fabEmail;
    this.fabPrint = fabPrint;
    this.fabSave = fabSave;
    this.fabSettings = fabSettings;
    this.fabShare = fabShare;
    this.fabSms = fabSms;
    this.fabWhatsApp = fabWhatsApp;
    this.ivClose = ivClose;
    this.radioInvoiceType = radioInvoiceType;
    this.webviewInvoice = webviewInvoice;
  }


  @NonNull
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoicePreviewDialogBinding>inflateInternal(inflater, R.layout.invoice_preview_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoicePreviewDialogBinding>inflateInternal(inflater, R.layout.invoice_preview_dialog, null, false, component);
  }

  @NonNull
  public static InvoicePreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoicePreviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoicePreviewDialogBinding)bind(component, view, R.layout.invoice_preview_dialog);
  }
}
