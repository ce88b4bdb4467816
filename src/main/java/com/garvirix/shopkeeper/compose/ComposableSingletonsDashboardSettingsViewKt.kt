package com.garvirix.shopkeeper.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

/**
 * Each lambda lives once here, so every reader gets the same instance unless the var is
 * reassigned.
 */
object ComposableSingletonsDashboardSettingsViewKt {
    // Icon shown on the settings save button
    internal var saveIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Done, "Save settings")
    }

    // Preview content: settings view with a default config and a no-op callback
    internal var previewContent: @Composable () -> Unit = {
        DashboardSettingsView(DashboardConfig(), {})
    }
}
