package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a DashboardSettingsActivity.
 */
public interface DashboardSettingsActivity_GeneratedInjector {
  void injectDashboardSettingsActivity(DashboardSettingsActivity dashboardSettingsActivity);
}
