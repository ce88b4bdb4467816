/*
 * A composable function object that draws InventorySummerySection from the DashboardConfig's
 * inventorySummery value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class InventorySummaryContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InventorySummerySection(dashboardConfig.inventorySummery)
    }
}
