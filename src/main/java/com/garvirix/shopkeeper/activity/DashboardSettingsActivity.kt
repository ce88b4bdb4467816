/*
 * Lets the user edit the dashboard configuration through a Compose view. onCreate takes one config
 * object from the view model and hands it to DashboardSettingsView together with a save callback.
 * When the view triggers that callback, the same object is saved, a confirmation snackbar is
 * shown, and the screen closes.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.DashboardSettingsView
import com.garvirix.shopkeeper.databinding.ActivityDashboardSettingsBinding
import com.garvirix.shopkeeper.dialog.AppAlerts
import com.garvirix.shopkeeper.view_model.DashboardSettingsViewModel
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardSettingsActivity :
    Hilt_DashboardSettingsActivity<DashboardSettingsViewModel, ActivityDashboardSettingsBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_dashboard_settings
    }

    override fun getTitleStr(): String {
        return getString(R.string.dashboard_settings)
    }

    override fun getViewModelClass(): Class<DashboardSettingsViewModel> {
        return DashboardSettingsViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    companion object {
        fun open(activity: FragmentActivity?) {
            val intent = Intent(activity, DashboardSettingsActivity::class.java)
            // The safe call starts nothing when no activity is given.
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured, so the object shown by the view is the same instance later
        // passed to saveDashboardConfig.
        val dashboardConfig = viewModel.dashboardConfig
        binding.composeView.setContent {
            // The trailing lambda is the save action that DashboardSettingsView invokes.
            DashboardSettingsView(dashboardConfig) {
                viewModel.saveDashboardConfig(dashboardConfig)
                AppAlerts.showSnackBar(
                    binding.root, getString(R.string.settings_updated_successfully), null, { }, -1
                )
                finish()
            }
        }

    }
}
