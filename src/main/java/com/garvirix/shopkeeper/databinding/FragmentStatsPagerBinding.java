/*
 * Gives typed references to the fragment_stats_pager layout's LinearLayout root, its radioStockIn
 * and radioStockOut buttons and its viewPager. Inflating always goes through bind. bind looks up
 * the three children in that order and builds the binding only if none is missing; otherwise it
 * throws with the missing ID's resource name.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garvirix.shopkeeper.R;

public final class FragmentStatsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioStockIn;

  @NonNull
  public final RadioButton radioStockOut;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private FragmentStatsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioStockIn, @NonNull RadioButton radioStockOut,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.radioStockIn = radioStockIn;
    this.radioStockOut = radioStockOut;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand only when asked, so bind always
    // receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stats_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsPagerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw. For example, if radioStockIn is found but
    // radioStockOut is not, id still holds R.id.radioStockOut, and that is the name reported.
    missingId: {
      id = R.id.radioStockIn;
      RadioButton radioStockIn = ViewBindings.findChildViewById(rootView, id);
      if (radioStockIn == null) {
        break missingId;
      }

      id = R.id.radioStockOut;
      RadioButton radioStockOut = ViewBindings.findChildViewById(rootView, id);
      if (radioStockOut == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentStatsPagerBinding((LinearLayout) rootView, radioStockIn, radioStockOut,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
