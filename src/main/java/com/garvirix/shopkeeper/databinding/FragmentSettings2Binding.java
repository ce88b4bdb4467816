/*
 * Base binding type for the settings screen. It exposes twenty-seven views as public final fields:
 * eighteen linear layouts, a progress bar, six material switches and two text views. It also holds
 * one bindable Settings variable. setSettings is abstract, so storing the value and refreshing
 * views happen in the implementing class, while getSettings only returns the stored field. All
 * inflate and bind overloads resolve to the fragment_settings2 layout, and forms without a
 * component use DataBindingUtil's default.
 */
package com.garvirix.shopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvirix.shopkeeper.R;
import com.garvirix.shopkeeper.model.Settings;

public abstract class FragmentSettings2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutUpcomming;

  @NonNull
  public final LinearLayout lytAdminPortal;

  @NonNull
  public final LinearLayout lytCurrencyUnit;

  @NonNull
  public final LinearLayout lytDashboardSetting;

  @NonNull
  public final LinearLayout lytDeleteAccount;

  @NonNull
  public final LinearLayout lytLogout;

  @NonNull
  public final LinearLayout lytMoreApps;

  @NonNull
  public final LinearLayout lytPrivacyPolicy;

  @NonNull
  public final LinearLayout lytProfileUpdate;

  @NonNull
  public final LinearLayout lytQuantityUnitSettings;

  @NonNull
  public final LinearLayout lytRateApp;

  @NonNull
  public final LinearLayout lytReceiptSettings;

  @NonNull
  public final LinearLayout lytSelectLanguage;

  @NonNull
  public final LinearLayout lytShareApp;

  @NonNull
  public final LinearLayout lytShareData;

  @NonNull
  public final LinearLayout lytSubscriptions;

  @NonNull
  public final LinearLayout lytTemplatesSetting;

  @NonNull
  public final LinearLayout lytTransactionTypeSelection;

  @NonNull
  public final ProgressBar progLoading;

  @NonNull
  public final SwitchMaterial switchAskPasswordOnActivity;

  @NonNull
  public final SwitchMaterial switchAutoBackup;

  @NonNull
  public final SwitchMaterial switchBackupNotification;

  @NonNull
  public final SwitchMaterial switchDashboardScreen;

  @NonNull
  public final SwitchMaterial switchFingerPrintOnAppStart;

  @NonNull
  public final SwitchMaterial switchShowSyncNotification;

  @NonNull
  public final TextView tvSelectedCurrencyUnit;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * Null until setSettings stores a value. getSettings returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected Settings mSettings;

  /**
   * Parameters follow alphabetical field order, and the implementing class must pass its mapped
   * views in exactly this order. Many parameters share the type LinearLayout or SwitchMaterial, so
   * swapping two of them still compiles but wires the wrong view to a field.
   */
  protected FragmentSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutUpcomming, LinearLayout lytAdminPortal, LinearLayout lytCurrencyUnit,
      LinearLayout lytDashboardSetting, LinearLayout lytDeleteAccount, LinearLayout lytLogout,
      LinearLayout lytMoreApps, LinearLayout lytPrivacyPolicy, LinearLayout lytProfileUpdate,
      LinearLayout lytQuantityUnitSettings, LinearLayout lytRateApp, LinearLayout lytReceiptSettings,
      LinearLayout lytSelectLanguage, LinearLayout lytShareApp, LinearLayout lytShareData,
      LinearLayout lytSubscriptions, LinearLayout lytTemplatesSetting,
      LinearLayout lytTransactionTypeSelection, ProgressBar progLoading,
      SwitchMaterial switchAskPasswordOnActivity, SwitchMaterial switchAutoBackup,
      SwitchMaterial switchBackupNotification, SwitchMaterial switchDashboardScreen,
      SwitchMaterial switchFingerPrintOnAppStart, SwitchMaterial switchShowSyncNotification,
      TextView tvSelectedCurrencyUnit, TextView tvSelectedLanguage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUpcomming = layoutUpcomming;
    this.lytAdminPortal = lytAdminPortal;
    this.lytCurrencyUnit = lytCurrencyUnit;
    this.lytDashboardSetting = lytDashboardSetting;
    this.lytDeleteAccount = lytDeleteAccount;
    this.lytLogout = lytLogout;
    this.lytMoreApps = lytMoreApps;
    this.lytPrivacyPolicy = lytPrivacyPolicy;
    this.lytProfileUpdate = lytProfileUpdate;
    this.lytQuantityUnitSettings = lytQuantityUnitSettings;
    this.lytRateApp = lytRateApp;
    this.lytReceiptSettings = lytReceiptSettings;
    this.lytSelectLanguage = lytSelectLanguage;
    this.lytShareApp = lytShareApp;
    this.lytShareData = lytShareData;
    this.lytSubscriptions = lytSubscriptions;
    this.lytTemplatesSetting = lytTemplatesSetting;
    this.lytTransactionTypeSelection = lytTransactionTypeSelection;
    this.progLoading = progLoading;
    this.switchAskPasswordOnActivity = switchAskPasswordOnActivity;
    this.switchAutoBackup = switchAutoBackup;
    this.switchBackupNotification = switchBackupNotification;
    this.switchDashboardScreen = switchDashboardScreen;
    this.switchFingerPrintOnAppStart = switchFingerPrintOnAppStart;
    this.switchShowSyncNotification = switchShowSyncNotification;
    this.tvSelectedCurrencyUnit = tvSelectedCurrencyUnit;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  /**
   * Abstract: how the value is stored and when views refresh is left to the subclass. The base
   * class only provides the getter.
   */
  public abstract void setSettings(@Nullable Settings settings);

  @Nullable
  public Settings getSettings() {
    return mSettings;
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the deprecated overloads otherwise take as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. Either way, the binding
    // for fragment_settings2 is returned.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent and must be
    // added by the caller.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, null, false, component);
  }

  public static FragmentSettings2Binding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettings2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_settings2 on the given view and casts it. The cast assumes
    // the view was inflated from that layout.
    return (FragmentSettings2Binding)bind(component, view, R.layout.fragment_settings2);
  }
}
