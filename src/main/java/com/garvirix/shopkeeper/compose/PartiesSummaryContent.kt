/*
 * A composable function object that draws PartiesSummerySection from the DashboardConfig's
 * partiesSummery value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class PartiesSummaryContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PartiesSummerySection(dashboardConfig.partiesSummery)
    }
}
