/*
 * A composable function object that draws PaymentOverviewSection from the DashboardConfig's
 * paymentOverview value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class PaymentOverviewContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PaymentOverviewSection(dashboardConfig.paymentOverview)
    }
}
