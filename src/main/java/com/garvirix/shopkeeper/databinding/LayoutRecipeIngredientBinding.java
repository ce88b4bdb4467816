/*
 * Declares the bound views and the four bindable variables of the recipe-ingredient row, leaving
 * the setters abstract so the implementing subclass can record which variable changed and schedule
 * a rebind. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with the layout_recipe_ingredient id. The variants without a component argument pass
 * DataBindingUtil's default component, and the getters return the last stored value.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.RecipeIngredients;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;

public abstract class LayoutRecipeIngredientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvQuentity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Row data; the implementation reads the product's title, thumbnail and average purchase price
   * from it, together with the quantity and its unit.
   */
  @Bindable
  protected RecipeIngredients mIngredient;

  @Bindable
  protected String mQuantityStr;

  /**
   * Used together with mTransactionSettings to turn the unit price and the line total into
   * strings; while it is null, both price strings are left null.
   */
  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionSettings;

  /**
   * _localFieldCount is forwarded to the base class unchanged, and the three views are the ones
   * the subclass picked out of its mapped slots.
   */
  protected LayoutRecipeIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvQuentity, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvQuentity = tvQuentity;
    this.tvTitle = tvTitle;
  }

  public abstract void setIngredient(@Nullable RecipeIngredients ingredient);

  @Nullable
  public RecipeIngredients getIngredient() {
    return mIngredient;
  }

  public abstract void setQuantityStr(@Nullable String quantityStr);

  @Nullable
  public String getQuantityStr() {
    return mQuantityStr;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionSettings(@Nullable TransactionSettings transactionSettings);

  @Nullable
  public TransactionSettings getTransactionSettings() {
    return mTransactionSettings;
  }

  @NonNull
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_recipe_ingredient into root, attaching it only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutRecipeIngredientBinding>inflateInternal(inflater, R.layout.layout_recipe_ingredient, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach, so the root gets no parent
    // layout params.
    return ViewDataBinding.<LayoutRecipeIngredientBinding>inflateInternal(inflater, R.layout.layout_recipe_ingredient, null, false, component);
  }

  public static LayoutRecipeIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecipeIngredientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view, and the cast assumes the view was inflated from
    // layout_recipe_ingredient.
    return (LayoutRecipeIngredientBinding)bind(component, view, R.layout.layout_recipe_ingredient);
  }
}
