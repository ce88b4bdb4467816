/*
 * Gives typed, final references to the sixteen child views of the fragment_stats layout and to its
 * FrameLayout root, so callers skip repeated ID lookups. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up every child by ID in a fixed order and calls the
 * private constructor only when all of them are found. If any lookup comes back null, bind throws
 * with the resource name of the first missing ID, so a binding either holds every view or is never
 * built.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvirix.shopkeeper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStatsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listSalesProfit;

  @NonNull
  public final LinearLayout lytStatsReport;

  @NonNull
  public final Button openFilters;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRecordsShowingFor;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalExpenses;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalPurchase;

  @NonNull
  public final TextView tvTotalQuantitySold;

  @NonNull
  public final TextView tvTotalSale;

  /**
   * Private, so bind is the only way in; it stores the views as given and checks nothing, relying
   * on bind to have already rejected any null.
   */
  private FragmentStatsBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivProduct,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView listSalesProfit,
      @NonNull LinearLayout lytStatsReport, @NonNull Button openFilters,
      @NonNull ProgressBar progLoading, @NonNull TextView tvProductTitle, @NonNull TextView tvProfit,
      @NonNull TextView tvRecordsShowingFor, @NonNull TextView tvSale,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalExpenses,
      @NonNull TextView tvTotalProfit, @NonNull TextView tvTotalPurchase,
      @NonNull TextView tvTotalQuantitySold, @NonNull TextView tvTotalSale) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.layoutNoData = layoutNoData;
    this.listSalesProfit = listSalesProfit;
    this.lytStatsReport = lytStatsReport;
    this.openFilters = openFilters;
    this.progLoading = progLoading;
    this.tvProductTitle = tvProductTitle;
    this.tvProfit = tvProfit;
    this.tvRecordsShowingFor = tvRecordsShowingFor;
    this.tvSale = tvSale;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalExpenses = tvTotalExpenses;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalPurchase = tvTotalPurchase;
    this.tvTotalQuantitySold = tvTotalQuantitySold;
    this.tvTotalSale = tvTotalSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // inflated view rather than the parent; the parent is still used for layout params. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each null result breaks out of this labeled block to the throw below; reaching the end of
    // the block means all sixteen views were found and the method returns.
    missingId: {
      id = R.id.ivProduct;
      // findChildViewById searches the views below rootView, so a view with this ID anywhere under
      // the root counts, not only a direct child.
      CircleImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The lookup result is typed by the assignment, so a view that has the right ID but a
      // different class fails here with ClassCastException rather than returning null.
      id = R.id.listSalesProfit;
      RecyclerView listSalesProfit = ViewBindings.findChildViewById(rootView, id);
      if (listSalesProfit == null) {
        break missingId;
      }

      id = R.id.lytStatsReport;
      LinearLayout lytStatsReport = ViewBindings.findChildViewById(rootView, id);
      if (lytStatsReport == null) {
        break missingId;
      }

      id = R.id.openFilters;
      Button openFilters = ViewBindings.findChildViewById(rootView, id);
      if (openFilters == null) {
        break missingId;
      }

      id = R.id.progLoading;
      ProgressBar progLoading = ViewBindings.findChildViewById(rootView, id);
      if (progLoading == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRecordsShowingFor;
      TextView tvRecordsShowingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordsShowingFor == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenses;
      TextView tvTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenses == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvTotalPurchase;
      TextView tvTotalPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPurchase == null) {
        break missingId;
      }

      id = R.id.tvTotalQuantitySold;
      TextView tvTotalQuantitySold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantitySold == null) {
        break missingId;
      }

      id = R.id.tvTotalSale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new FragmentStatsBinding((FrameLayout) rootView, ivProduct, layoutNoData,
          listSalesProfit, lytStatsReport, openFilters, progLoading, tvProductTitle, tvProfit,
          tvRecordsShowingFor, tvSale, tvTotalDiscount, tvTotalExpenses, tvTotalProfit,
          tvTotalPurchase, tvTotalQuantitySold, tvTotalSale);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, it
    // gives com.garvirix.shopkeeper:id/tvSale when the tvSale lookup failed, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller gets a NullPointerException whose message ends
    // with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
