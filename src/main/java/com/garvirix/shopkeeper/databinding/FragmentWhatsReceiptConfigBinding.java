/*
 * Holds the views of the receipt settings layout (three text fields, a round logo image and seven
 * switches) together with one bindable WhatsAppReceipt value. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind for the same layout resource. That
 * call returns the concrete binding the library maps to that layout. Callers then hand it a
 * receipt through setWhatsAppReceiptConfig, which the subclass implements to queue a rebind.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.ReceiptConfig;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and assigned once in the constructor, so they keep pointing at the
 * views of the one layout instance this binding was built for.
 */
public abstract class FragmentWhatsReceiptConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final SwitchMaterial switchAddress;

  @NonNull
  public final SwitchMaterial switchBusinessName;

  @NonNull
  public final SwitchMaterial switchDate;

  @NonNull
  public final SwitchMaterial switchLogo;

  @NonNull
  public final SwitchMaterial switchOrderNo;

  @NonNull
  public final SwitchMaterial switchPhone;

  @NonNull
  public final SwitchMaterial switchTransactionType;

  /**
   * Null until a receipt is set; the subclass writes it in its setter and reads it in both its
   * bind pass and its change listeners.
   */
  @Bindable
  protected ReceiptConfig.WhatsAppReceipt mWhatsAppReceiptConfig;

  /**
   * The views must arrive in exactly this parameter order, because the subclass picks each one out
   * of a mapped array by index and passes them positionally.
   */
  protected FragmentWhatsReceiptConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etBusinessName, EditText etPhoneNo,
      CircleImageView ivLogo, SwitchMaterial switchAddress, SwitchMaterial switchBusinessName,
      SwitchMaterial switchDate, SwitchMaterial switchLogo, SwitchMaterial switchOrderNo,
      SwitchMaterial switchPhone, SwitchMaterial switchTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBusinessName = etBusinessName;
    this.etPhoneNo = etPhoneNo;
    this.ivLogo = ivLogo;
    this.switchAddress = switchAddress;
    this.switchBusinessName = switchBusinessName;
    this.switchDate = switchDate;
    this.switchLogo = switchLogo;
    this.switchOrderNo = switchOrderNo;
    this.switchPhone = switchPhone;
    this.switchTransactionType = switchTransactionType;
  }

  /**
   * Declared abstract so the subclass can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setWhatsAppReceiptConfig(@Nullable ReceiptConfig.WhatsAppReceipt whatsAppReceiptConfig);

  @Nullable
  public ReceiptConfig.WhatsAppReceipt getWhatsAppReceiptConfig() {
    return mWhatsAppReceiptConfig;
  }

  @NonNull
  public static FragmentWhatsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered default binding component when the caller supplies
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWhatsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when false, root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<FragmentWhatsReceiptConfigBinding>inflateInternal(inflater, R.layout.fragment_whats_receipt_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWhatsReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view receives no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWhatsReceiptConfigBinding>inflateInternal(inflater, R.layout.fragment_whats_receipt_config, null, false, component);
  }

  public static FragmentWhatsReceiptConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWhatsReceiptConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentWhatsReceiptConfigBinding)bind(component, view, R.layout.fragment_whats_receipt_config);
  }
}
