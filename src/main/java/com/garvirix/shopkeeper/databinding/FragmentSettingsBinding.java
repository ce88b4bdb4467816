package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvirix.shopkeeper.R;

/**
 * Base type for the fragment_settings layout: the views the code reaches by id and the variables its Impl binds.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cloudBackupList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gCloudBackups;

  @NonNull
  public final android.widget.ImageView ivBackupToDriveWarning;

  @NonNull
  public final android.widget.ImageView ivRestoreFromGoogleDriveWarning;

  @NonNull
  public final android.widget.ProgressBar lytBackupInfo;

  @NonNull
  public final android.widget.LinearLayout lytBackupToCloud;

  @NonNull
  public final android.widget.LinearLayout lytBackupToGoogleDrive;

  @NonNull
  public final android.widget.LinearLayout lytCreateLocalBackup;

  @NonNull
  public final android.widget.LinearLayout lytImportDatabase;

  @NonNull
  public final android.widget.LinearLayout lytResetAllData;

  @NonNull
  public final android.widget.LinearLayout lytRestoreGoogleDriveBackup;

  @NonNull
  public final android.widget.LinearLayout lytSyncDatabase;

  @NonNull
  public final android.widget.ProgressBar progBackupToCloud;

  @NonNull
  public final android.widget.ProgressBar progRestore;

  @Bindable
  protected Boolean mIsGoogleAccountAuthenticated;

  @Bindable
  protected android.content.Context mContext;

  @Bindable
  protected Boolean mIsAdmin;

  @Bindable
  protected java.lang.String mLastSyncTime;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cloudBackupList,
      androidx.recyclerview.widget.RecyclerView gCloudBackups,
      android.widget.ImageView ivBackupToDriveWarning,
      android.widget.ImageView ivRestoreFromGoogleDriveWarning,
      android.widget.ProgressBar lytBackupInfo,
      android.widget.LinearLayout lytBackupToCloud,
      android.widget.LinearLayout lytBackupToGoogleDrive,
      android.widget.LinearLayout lytCreateLocalBackup,
      android.widget.LinearLayout lytImportDatabase,
      android.widget.LinearLayout lytResetAllData,
      android.widget.LinearLayout lytRestoreGoogleDriveBackup,
      android.widget.LinearLayout lytSyncDatabase,
      android.widget.ProgressBar progBackupToCloud,
      android.widget.ProgressBar progRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudBackupList = cloudBackupList;
    this.gCloudBackups = gCloudBackups;
    this.ivBackupToDriveWarning = ivBackupToDriveWarning;
    this.ivRestoreFromGoogleDriveWarning = ivRestoreFromGoogleDriveWarning;
    this.lytBackupInfo = lytBackupInfo;
    this.lytBackupToCloud = lytBackupToCloud;
    this.lytBackupToGoogleDrive = lytBackupToGoogleDrive;
    this.lytCreateLocalBackup = lytCreateLocalBackup;
    this.lytImportDatabase = lytImportDatabase;
    this.lytResetAllData = lytResetAllData;
    this.lytRestoreGoogleDriveBackup = lytRestoreGoogleDriveBackup;
    this.lytSyncDatabase = lytSyncDatabase;
    this.progBackupToCloud = progBackupToCloud;
    this.progRestore = progRestore;
  }

  public abstract void setIsGoogleAccountAuthenticated(@Nullable Boolean isGoogleAccountAuthenticated);

  @Nullable
  public Boolean getIsGoogleAccountAuthenticated() {
    return mIsGoogleAccountAuthenticated;
  }

  public abstract void setContext(@Nullable android.content.Context context);

  @Nullable
  public android.content.Context getContext() {
    return mContext;
  }

  public abstract void setIsAdmin(@Nullable Boolean isAdmin);

  @Nullable
  public Boolean getIsAdmin() {
    return mIsAdmin;
  }

  public abstract void setLastSyncTime(@Nullable java.lang.String lastSyncTime);

  @Nullable
  public java.lang.String getLastSyncTime() {
    return mLastSyncTime;
  }


  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
