/*
 * Holds direct references to the four views of the product_profit_sales_item layout under a
 * LinearLayout root: a circular product image and three text views for the title, profit and sale.
 * inflate creates the layout and passes it to bind, which looks up each required view by id and
 * builds the holder. No variables are bound and nothing is rebound, so callers set the view
 * contents themselves.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvirix.shopkeeper.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductProfitSalesItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivProduct;

  public final TextView tvProductTitle;

  public final TextView tvProfit;

  public final TextView tvSale;

  private ProductProfitSalesItemBinding(LinearLayout rootView,
      CircleImageView ivProduct, TextView tvProductTitle,
      TextView tvProfit, TextView tvSale) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvProfit = tvProfit;
    this.tvSale = tvSale;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProductProfitSalesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductProfitSalesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false and adds the view by hand afterwards, so bind
    // always receives the inflated root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_profit_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductProfitSalesItemBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ivProduct;
      CircleImageView ivProduct = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ProductProfitSalesItemBinding((LinearLayout) rootView, ivProduct, tvProductTitle,
          tvProfit, tvSale);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
