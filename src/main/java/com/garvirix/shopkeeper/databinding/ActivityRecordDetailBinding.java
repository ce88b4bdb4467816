package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.database.entities.DbTransaction;
import com.garvirix.shopkeeper.utils.RoundRectCornerImageView;
import com.garvirix.shopkeeper.view_model.RecordDetailViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views and variables of the record (event) detail screen.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flCustomer;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final RoundRectCornerImageView ivCustomer;

  @NonNull
  public final TextInputEditText recordType;

  @NonNull
  public final TextInputEditText taskState;

  @NonNull
  public final TextInputEditText tiDateTime;

  @NonNull
  public final TextInputEditText tiDescription;

  @NonNull
  public final TextInputEditText tiPromiseAmount;

  @NonNull
  public final TextInputEditText tiRemindDateTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @Bindable
  protected RecordDetailViewModel mViewModel;

  @Bindable
  protected DbTransaction mTransaction;

  protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flCustomer,
      FrameLayout flFragmentHolder,
      RoundRectCornerImageView ivCustomer,
      TextInputEditText recordType,
      TextInputEditText taskState,
      TextInputEditText tiDateTime,
      TextInputEditText tiDescription,
      TextInputEditText tiPromiseAmount,
      TextInputEditText tiRemindDateTime,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvCustomerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomer = flCustomer;
    this.flFragmentHolder = flFragmentHolder;
    this.ivCustomer = ivCustomer;
    this.recordType = recordType;
    this.taskState = taskState;
    this.tiDateTime = tiDateTime;
    this.tiDescription = tiDescription;
    this.tiPromiseAmount = tiPromiseAmount;
    this.tiRemindDateTime = tiRemindDateTime;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  public abstract void setViewModel(@Nullable RecordDetailViewModel viewModel);

  @Nullable
  public RecordDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTransaction(@Nullable DbTransaction transaction);

  @Nullable
  public DbTransaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordDetailBinding>inflateInternal(inflater, R.layout.activity_record_detail, null, false, component);
  }

  public static ActivityRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_record_detail layout.
    return (ActivityRecordDetailBinding)bind(component, view, R.layout.activity_record_detail);
  }
}
