/*
 * A composable function object that draws ProfitLoseGraphSection from the DashboardConfig's
 * profitLoseGraph value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class ProfitLossGraphContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProfitLoseGraphSection(dashboardConfig.profitLoseGraph)
    }
}
