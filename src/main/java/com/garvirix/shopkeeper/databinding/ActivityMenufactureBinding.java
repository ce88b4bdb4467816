package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.NumberFormatter;
import com.garvirix.shopkeeper.view_model.ManufactureActivityViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and variables of the manufacture screen; the product section is the included product_item.
 */
public abstract class ActivityMenufactureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewIngredient;

  @NonNull
  public final Button btnSelectRecipe;

  @NonNull
  public final TextInputEditText etAdditionalCharges;

  @NonNull
  public final TextInputEditText etAdditionalChargesDesc;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final LinearLayout flChangeDate;

  @NonNull
  public final FrameLayout fragmentMediaHolder;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final TextInputLayout inputAdditionalCharges;

  @NonNull
  public final TextInputLayout inputAdditionalChargesDesc;

  @NonNull
  public final LinearLayout lytSelectWarehouse;

  @NonNull
  public final ProductItemBinding productContainer;

  @NonNull
  public final AutoCompleteTextView recipeAutoCompleteView;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final TextView tvChangeDate;

  @NonNull
  public final TextView tvLblIngredients;

  @NonNull
  public final TextView tvSelectedWarehouse;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTransationDate;

  @Bindable
  protected NumberFormatter mNumberFormatter;

  @Bindable
  protected TransactionSettings mTransactionTypeSettings;

  @Bindable
  protected ManufactureActivityViewModel mViewModel;

  protected ActivityMenufactureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewIngredient,
      Button btnSelectRecipe,
      TextInputEditText etAdditionalCharges,
      TextInputEditText etAdditionalChargesDesc,
      FloatingActionButton fabSave,
      LinearLayout flChangeDate,
      FrameLayout fragmentMediaHolder,
      LinearLayout ingredientsContainer,
      TextInputLayout inputAdditionalCharges,
      TextInputLayout inputAdditionalChargesDesc,
      LinearLayout lytSelectWarehouse,
      ProductItemBinding productContainer,
      AutoCompleteTextView recipeAutoCompleteView,
      RecyclerView recyclerIngredients,
      TextView tvChangeDate,
      TextView tvLblIngredients,
      TextView tvSelectedWarehouse,
      TextView tvTotalCost,
      TextView tvTransationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewIngredient = btnAddNewIngredient;
    this.btnSelectRecipe = btnSelectRecipe;
    this.etAdditionalCharges = etAdditionalCharges;
    this.etAdditionalChargesDesc = etAdditionalChargesDesc;
    this.fabSave = fabSave;
    this.flChangeDate = flChangeDate;
    this.fragmentMediaHolder = fragmentMediaHolder;
    this.ingredientsContainer = ingredientsContainer;
    this.inputAdditionalCharges = inputAdditionalCharges;
    this.inputAdditionalChargesDesc = inputAdditionalChargesDesc;
    this.lytSelectWarehouse = lytSelectWarehouse;
    this.productContainer = productContainer;
    this.recipeAutoCompleteView = recipeAutoCompleteView;
    this.recyclerIngredients = recyclerIngredients;
    this.tvChangeDate = tvChangeDate;
    this.tvLblIngredients = tvLblIngredients;
    this.tvSelectedWarehouse = tvSelectedWarehouse;
    this.tvTotalCost = tvTotalCost;
    this.tvTransationDate = tvTransationDate;
  }

  public abstract void setNumberFormatter(@Nullable NumberFormatter numberFormatter);

  @Nullable
  public NumberFormatter getNumberFormatter() {
    return mNumberFormatter;
  }

  public abstract void setTransactionTypeSettings(@Nullable TransactionSettings transactionTypeSettings);

  @Nullable
  public TransactionSettings getTransactionTypeSettings() {
    return mTransactionTypeSettings;
  }

  public abstract void setViewModel(@Nullable ManufactureActivityViewModel viewModel);

  @Nullable
  public ManufactureActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenufactureBinding>inflateInternal(inflater, R.layout.activity_menufacture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenufactureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenufactureBinding>inflateInternal(inflater, R.layout.activity_menufacture, null, false, component);
  }

  public static ActivityMenufactureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenufactureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_menufacture layout.
    return (ActivityMenufactureBinding)bind(component, view, R.layout.activity_menufacture);
  }
}
