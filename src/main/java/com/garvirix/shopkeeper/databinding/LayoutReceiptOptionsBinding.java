/*
 * Gives typed access to the views of the receipt-options layout, which is a LinearLayout root
 * holding four buttons, an image and a title text. Both inflate overloads build the layout and
 * pass its root to bind. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. On success every view is held in a
 * non-null final field.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvirix.shopkeeper.R;

public final class LayoutReceiptOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPdfReceipt;

  @NonNull
  public final Button btnPrintReceipt;

  @NonNull
  public final Button btnReceiptSettings;

  @NonNull
  public final Button btnSmsReceipt;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvReceiptOptions;

  private LayoutReceiptOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPdfReceipt,
      @NonNull Button btnPrintReceipt, @NonNull Button btnReceiptSettings,
      @NonNull Button btnSmsReceipt, @NonNull ImageView ivCross,
      @NonNull TextView tvReceiptOptions) {
    this.rootView = rootView;
    this.btnPdfReceipt = btnPdfReceipt;
    this.btnPrintReceipt = btnPrintReceipt;
    this.btnReceiptSettings = btnReceiptSettings;
    this.btnSmsReceipt = btnSmsReceipt;
    this.ivCross = ivCross;
    this.tvReceiptOptions = tvReceiptOptions;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_receipt_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of the block with id unchanged.
    // For example, if the PDF and print buttons resolve but the settings button does not, the
    // throw below reports R.id.btnReceiptSettings.
    missingId: {
      id = R.id.btnPdfReceipt;
      Button btnPdfReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfReceipt == null) {
        break missingId;
      }

      id = R.id.btnPrintReceipt;
      Button btnPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintReceipt == null) {
        break missingId;
      }

      id = R.id.btnReceiptSettings;
      Button btnReceiptSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiptSettings == null) {
        break missingId;
      }

      id = R.id.btnSmsReceipt;
      Button btnSmsReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsReceipt == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvReceiptOptions;
      TextView tvReceiptOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptOptions == null) {
        break missingId;
      }

      return new LayoutReceiptOptionsBinding((LinearLayout) rootView, btnPdfReceipt,
          btnPrintReceipt, btnReceiptSettings, btnSmsReceipt, ivCross, tvReceiptOptions);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
