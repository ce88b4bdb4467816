/*
 * A composable function object that draws SalePurchaseGraphSection from the DashboardConfig's
 * salePurchaseGraph value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class SalePurchaseGraphContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SalePurchaseGraphSection(dashboardConfig.salePurchaseGraph)
    }
}
