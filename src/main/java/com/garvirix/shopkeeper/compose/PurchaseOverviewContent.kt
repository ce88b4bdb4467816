/*
 * A composable function object that draws PurchaseOverviewSection from the DashboardConfig's
 * purchaseOverview value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class PurchaseOverviewContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PurchaseOverviewSection(dashboardConfig.purchaseOverview)
    }
}
