/*
 * Gives typed access to the three report buttons inside the reports screen's LinearLayout root. It
 * uses view binding rather than data binding, so there are no variables or rebinds. inflate builds
 * the tree, and bind resolves each button by id, throwing with the missing id's resource name if
 * any is absent.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvirix.shopkeeper.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProfitExpensesReport;

  @NonNull
  public final Button btnProfitLoseReport;

  @NonNull
  public final Button btnSalesReport;

  private ActivityReportsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProfitExpensesReport, @NonNull Button btnProfitLoseReport,
      @NonNull Button btnSalesReport) {
    this.rootView = rootView;
    this.btnProfitExpensesReport = btnProfitExpensesReport;
    this.btnProfitLoseReport = btnProfitLoseReport;
    this.btnSalesReport = btnSalesReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterward, so the binding is
    // built from root itself. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a button is missing, the break leaves id
    // holding that button's id. For example, a missing btnSalesReport reports R.id.btnSalesReport.
    missingId: {
      id = R.id.btnProfitExpensesReport;
      Button btnProfitExpensesReport = ViewBindings.findChildViewById(rootView, id);
      if (btnProfitExpensesReport == null) {
        break missingId;
      }

      id = R.id.btnProfitLoseReport;
      Button btnProfitLoseReport = ViewBindings.findChildViewById(rootView, id);
      if (btnProfitLoseReport == null) {
        break missingId;
      }

      id = R.id.btnSalesReport;
      Button btnSalesReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesReport == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ActivityReportsBinding((LinearLayout) rootView, btnProfitExpensesReport,
          btnProfitLoseReport, btnSalesReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
