/*
 * A composable function object that draws ProductSummerySection from the DashboardConfig's
 * productSummery value, usable wherever a composable lambda is expected.
 */
package com.garvirix.shopkeeper.compose

import androidx.compose.runtime.Composable
import com.garvirix.shopkeeper.dashboard.DashboardConfig

internal class ProductSummaryContent(private val dashboardConfig: DashboardConfig) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProductSummerySection(dashboardConfig.productSummery)
    }
}
