package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the report filters screen (also used by the reports screen): report types, date range, party/product/warehouse selection, grouping, sorting, additional filters and the subscription notice.
 */
public abstract class ActivityFiltersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalFilterSection;

  @NonNull
  public final MaterialButton btnGenerateReport;

  @NonNull
  public final LinearLayout layoutDateFilters;

  @NonNull
  public final LinearLayout layoutSubscribeContainer;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final RecyclerView recyclerAdditionalFilter;

  @NonNull
  public final RecyclerView recyclerReportDate;

  @NonNull
  public final RecyclerView recyclerReportGrouping;

  @NonNull
  public final RecyclerView recyclerReportType;

  @NonNull
  public final RecyclerView recyclerSortOptions;

  @NonNull
  public final LinearLayout reportGroupingSection;

  @NonNull
  public final LinearLayout reportSortOptions;

  @NonNull
  public final LinearLayout selectInvestorContainer;

  @NonNull
  public final LinearLayout selectedCustomerContainer;

  @NonNull
  public final LinearLayout selectedProductContainer;

  @NonNull
  public final LinearLayout selectedVendorContainer;

  @NonNull
  public final LinearLayout selectedWareContainer;

  @NonNull
  public final TextView tvChangeInvestor;

  @NonNull
  public final TextView tvSelectInvestor;

  @NonNull
  public final TextView tvSelectParty;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSelectVendor;

  @NonNull
  public final TextView tvSelectWareHouse;

  @NonNull
  public final TextView tvSelectedCustomer;

  @NonNull
  public final TextView tvSelectedDateRange;

  @NonNull
  public final TextView tvSelectedProduct;

  @NonNull
  public final TextView tvSelectedVendor;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscriptionMsg;

  protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalFilterSection,
      MaterialButton btnGenerateReport,
      LinearLayout layoutDateFilters,
      LinearLayout layoutSubscribeContainer,
      ProgressBar progLoading,
      RecyclerView recyclerAdditionalFilter,
      RecyclerView recyclerReportDate,
      RecyclerView recyclerReportGrouping,
      RecyclerView recyclerReportType,
      RecyclerView recyclerSortOptions,
      LinearLayout reportGroupingSection,
      LinearLayout reportSortOptions,
      LinearLayout selectInvestorContainer,
      LinearLayout selectedCustomerContainer,
      LinearLayout selectedProductContainer,
      LinearLayout selectedVendorContainer,
      LinearLayout selectedWareContainer,
      TextView tvChangeInvestor,
      TextView tvSelectInvestor,
      TextView tvSelectParty,
      TextView tvSelectProduct,
      TextView tvSelectVendor,
      TextView tvSelectWareHouse,
      TextView tvSelectedCustomer,
      TextView tvSelectedDateRange,
      TextView tvSelectedProduct,
      TextView tvSelectedVendor,
      TextView tvSelectedWarehouse,
      TextView tvSubscribe,
      TextView tvSubscriptionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalFilterSection = additionalFilterSection;
    this.btnGenerateReport = btnGenerateReport;
    this.layoutDateFilters = layoutDateFilters;
    this.layoutSubscribeContainer = layoutSubscribeContainer;
    this.progLoading = progLoading;
    this.recyclerAdditionalFilter = recyclerAdditionalFilter;
    this.recyclerReportDate = recyclerReportDate;
    this.recyclerReportGrouping = recyclerReportGrouping;
    this.recyclerReportType = recyclerReportType;
    this.recyclerSortOptions = recyclerSortOptions;
    this.reportGroupingSection = reportGroupingSection;
    this.reportSortOptions = reportSortOptions;
    this.selectInvestorContainer = selectInvestorContainer;
    this.selectedCustomerContainer = selectedCustomerContainer;
    this.selectedProductContainer = selectedProductContainer;
    this.selectedVendorContainer = selectedVendorContainer;
    this.selectedWareContainer = selectedWareContainer;
    this.tvChangeInvestor = tvChangeInvestor;
    this.tvSelectInvestor = tvSelectInvestor;
    this.tvSelectParty = tvSelectParty;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSelectVendor = tvSelectVendor;
    this.tvSelectWareHouse = tvSelectWareHouse;
    this.tvSelectedCustomer = tvSelectedCustomer;
    this.tvSelectedDateRange = tvSelectedDateRange;
    this.tvSelectedProduct = tvSelectedProduct;
    this.tvSelectedVendor = tvSelectedVendor;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscriptionMsg = tvSubscriptionMsg;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
  }

  public static ActivityFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_filters layout.
    return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
  }
}
