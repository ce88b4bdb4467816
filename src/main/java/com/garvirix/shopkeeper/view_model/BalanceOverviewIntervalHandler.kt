/*
 * Handles a new interval picked for the balance overview. It writes the interval into the view
 * model's dashboard config and passes that config to updateDashboardConfig, then starts
 * loadBalanceOverview with the section config given at construction.
 */
package com.garvirix.shopkeeper.view_model

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.IntervalEnum

import kotlinx.coroutines.launch

internal class BalanceOverviewIntervalHandler(
    private val viewModel: DashboardUIViewModel,
    private val context: Context,
    private val businessSlug: String,
    private val balanceOverview: DashboardConfig.BalanceOverviewConfig
) : (IntervalEnum) -> Unit {
    override fun invoke(durationOptionsEnum: IntervalEnum) {
        viewModel.dashboardConfig.balanceOverviewConfig.intervalEnum = durationOptionsEnum
        viewModel.updateDashboardConfig(viewModel.dashboardConfig)
        // The load runs in viewModelScope, so invoke returns before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.loadBalanceOverview(context, businessSlug, balanceOverview)
        }
    }
}
