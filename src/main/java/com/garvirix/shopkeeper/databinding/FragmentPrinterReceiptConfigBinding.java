/*
 * Binds the printer receipt settings screen: it holds typed references to the three text fields,
 * the round logo image and seven switches, plus the ReceiptConfig.PrinterReceipt whose values fill
 * them. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * the fragment_printer_receipt_config layout. A caller therefore gets back a concrete subclass,
 * and pushes data into the views by calling setPrinterReceiptConfig on it.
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
import com.garvirix.shopkeeper.model.ReceiptConfig;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the setter and the binding pass live in the concrete subclass; this type only
 * fixes the view fields and the factory methods that callers use.
 */
public abstract class FragmentPrinterReceiptConfigBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference taken from the
   * binding stays valid for the binding's whole life.
   */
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
   * Current receipt config shown by the views; it is null until a setter call, and the getter
   * below returns it unchanged.
   */
  @Bindable
  protected ReceiptConfig.PrinterReceipt mPrinterReceiptConfig;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor, and each view argument is
   * stored in the field of the same name, so the argument order must match the subclass call.
   */
  protected FragmentPrinterReceiptConfigBinding(Object _bindingComponent, View _root,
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
   * Abstract so that the concrete binding can store the value and also schedule a rebind; merely
   * assigning the field would leave the views showing the old data.
   */
  public abstract void setPrinterReceiptConfig(@Nullable ReceiptConfig.PrinterReceipt PrinterReceiptConfig);

  /**
   * Returns the last value given to the setter, or null if none was set yet.
   */
  @Nullable
  public ReceiptConfig.PrinterReceipt getPrinterReceiptConfig() {
    return mPrinterReceiptConfig;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is also added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentPrinterReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, into which the three-argument form above delegates.
   */
  @NonNull
  @Deprecated
  public static FragmentPrinterReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterReceiptConfigBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.fragment_printer_receipt_config, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentPrinterReceiptConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterReceiptConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterReceiptConfigBinding>inflateInternal(inflater, com.garvirix.shopkeeper.R.layout.fragment_printer_receipt_config, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one; the overload below
   * casts the result, so the view must come from fragment_printer_receipt_config.
   */
  public static FragmentPrinterReceiptConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterReceiptConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrinterReceiptConfigBinding)bind(component, view, com.garvirix.shopkeeper.R.layout.fragment_printer_receipt_config);
  }
}
