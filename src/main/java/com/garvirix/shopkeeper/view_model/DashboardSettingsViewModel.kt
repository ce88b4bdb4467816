package com.garvirix.shopkeeper.view_model

import android.app.Application
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject

/**
 * Loads the dashboard layout of the active business and saves the edited copy back.
 */
class DashboardSettingsViewModel @Inject constructor(
    application: Application
) : BaseModuleViewModel(application) {

    val dashboardConfig: DashboardConfig by lazy {
        userPreferenceHelper.getDashboardConfig(activeBusinessSlug)
    }

    fun saveDashboardConfig(dashboardConfig: DashboardConfig) {
        userPreferenceHelper.saveDashboardConfig(activeBusinessSlug, dashboardConfig)
        // The dashboard reloads its sections the next time it shows.
        userPreferenceHelper.reloadDashboard(true)
    }
}
