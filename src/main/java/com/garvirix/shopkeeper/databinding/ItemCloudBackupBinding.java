/*
 * Declares the cloud backup row binding, with public references to a restore button, four image
 * views and five text views. It also holds three bindable values, a BackupMetadata, a title string
 * and a Context, each with a getter and an abstract setter. Static inflate and bind methods build
 * or attach a binding for the item_cloud_backup layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work. The getters
 * return whatever was last stored, which is null before any setter runs.
 */
package com.garvirix.shopkeeper.databinding;

import android.content.Context;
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

import com.google.android.material.button.MaterialButton;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.BackupMetadata;

public abstract class ItemCloudBackupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivTotalProducts;

  @NonNull
  public final ImageView ivTransactions;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvTotalCustomers;

  @NonNull
  public final TextView tvTotalProducts;

  @NonNull
  public final TextView tvTotalTransactions;

  /**
   * These fields are held here so the getters can read them, and the setters in
   * ItemCloudBackupBindingImpl write them.
   */
  @Bindable
  protected BackupMetadata mBackupMetadata;

  @Bindable
  protected String mBackupTitle;

  @Bindable
  protected Context mContext;

  /**
   * Takes views already located by a subclass and exposes them as final fields, while the local
   * field count goes straight to ViewDataBinding.
   */
  protected ItemCloudBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRestore, ImageView ivBalance, ImageView ivCustomer,
      ImageView ivTotalProducts, ImageView ivTransactions, TextView tvBalance, TextView tvFileTitle,
      TextView tvTotalCustomers, TextView tvTotalProducts, TextView tvTotalTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.ivBalance = ivBalance;
    this.ivCustomer = ivCustomer;
    this.ivTotalProducts = ivTotalProducts;
    this.ivTransactions = ivTransactions;
    this.tvBalance = tvBalance;
    this.tvFileTitle = tvFileTitle;
    this.tvTotalCustomers = tvTotalCustomers;
    this.tvTotalProducts = tvTotalProducts;
    this.tvTotalTransactions = tvTotalTransactions;
  }

  public abstract void setBackupMetadata(@Nullable BackupMetadata backupMetadata);

  @Nullable
  public BackupMetadata getBackupMetadata() {
    return mBackupMetadata;
  }

  public abstract void setBackupTitle(@Nullable String backupTitle);

  @Nullable
  public String getBackupTitle() {
    return mBackupTitle;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * With attachToRoot true the inflated row is added to root, and with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudBackupBinding>inflateInternal(inflater, R.layout.item_cloud_backup, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cloud_backup layout, since bind looks it up by
   * that layout id and casts the result to this type.
   */
  @NonNull
  public static ItemCloudBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudBackupBinding)bind(component, view, R.layout.item_cloud_backup);
  }
}
