package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views and the bound transaction of the stock adjustment screen: adjustment type, warehouses, products and remarks.
 */
public abstract class ActivityStockAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Button btnSelectWarehouseFrom;

  @NonNull
  public final Button btnSelectWarehouseTo;

  @NonNull
  public final LinearLayout changeData;

  @NonNull
  public final TextInputEditText etStockAdjustmentRemarks;

  @NonNull
  public final TextInputEditText etWareHouseFrom;

  @NonNull
  public final TextInputEditText etWareHouseTo;

  @NonNull
  public final FloatingActionButton fabScanProduct;

  @NonNull
  public final FloatingActionButton fabSelectProduct;

  @NonNull
  public final TextInputLayout inputLayoutWareFrom;

  @NonNull
  public final TextInputLayout inputLayoutWarehouseTo;

  @NonNull
  public final LinearLayout layoutRemarks;

  @NonNull
  public final LinearLayout lytSelectProducts;

  @NonNull
  public final LinearLayout lytToWarehouse;

  @NonNull
  public final LinearLayout lytWarehouseFrom;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final RadioButton rbIncrease;

  @NonNull
  public final RadioButton rbReduce;

  @NonNull
  public final RadioButton rbStockTransfer;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RadioGroup rgStockAdjust;

  @NonNull
  public final AutoCompleteTextView warehouseFromAutocompleteTextView;

  @NonNull
  public final AutoCompleteTextView warehouseToAutoCompleteView;

  @Bindable
  protected DbTransaction mDbTransaction;

  protected ActivityStockAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave,
      Button btnSelectWarehouseFrom,
      Button btnSelectWarehouseTo,
      LinearLayout changeData,
      TextInputEditText etStockAdjustmentRemarks,
      TextInputEditText etWareHouseFrom,
      TextInputEditText etWareHouseTo,
      FloatingActionButton fabScanProduct,
      FloatingActionButton fabSelectProduct,
      TextInputLayout inputLayoutWareFrom,
      TextInputLayout inputLayoutWarehouseTo,
      LinearLayout layoutRemarks,
      LinearLayout lytSelectProducts,
      LinearLayout lytToWarehouse,
      LinearLayout lytWarehouseFrom,
      AutoCompleteTextView productAutoCompleteTextView,
      RadioButton rbIncrease,
      RadioButton rbReduce,
      RadioButton rbStockTransfer,
      RecyclerView recyclerProducts,
      RadioGroup rgStockAdjust,
      AutoCompleteTextView warehouseFromAutocompleteTextView,
      AutoCompleteTextView warehouseToAutoCompleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSelectWarehouseFrom = btnSelectWarehouseFrom;
    this.btnSelectWarehouseTo = btnSelectWarehouseTo;
    this.changeData = changeData;
    this.etStockAdjustmentRemarks = etStockAdjustmentRemarks;
    this.etWareHouseFrom = etWareHouseFrom;
    this.etWareHouseTo = etWareHouseTo;
    this.fabScanProduct = fabScanProduct;
    this.fabSelectProduct = fabSelectProduct;
    this.inputLayoutWareFrom = inputLayoutWareFrom;
    this.inputLayoutWarehouseTo = inputLayoutWarehouseTo;
    this.layoutRemarks = layoutRemarks;
    this.lytSelectProducts = lytSelectProducts;
    this.lytToWarehouse = lytToWarehouse;
    this.lytWarehouseFrom = lytWarehouseFrom;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.rbIncrease = rbIncrease;
    this.rbReduce = rbReduce;
    this.rbStockTransfer = rbStockTransfer;
    this.recyclerProducts = recyclerProducts;
    this.rgStockAdjust = rgStockAdjust;
    this.warehouseFromAutocompleteTextView = warehouseFromAutocompleteTextView;
    this.warehouseToAutoCompleteView = warehouseToAutoCompleteView;
  }

  public abstract void setDbTransaction(@Nullable DbTransaction dbTransaction);

  @Nullable
  public DbTransaction getDbTransaction() {
    return mDbTransaction;
  }

  @NonNull
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockAdjustmentBinding>inflateInternal(inflater, R.layout.activity_stock_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockAdjustmentBinding>inflateInternal(inflater, R.layout.activity_stock_adjustment, null, false, component);
  }

  public static ActivityStockAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_stock_adjustment layout.
    return (ActivityStockAdjustmentBinding)bind(component, view, R.layout.activity_stock_adjustment);
  }
}
