/*
 * Handles a picked sales overview interval. It writes the interval into the view model's dashboard
 * config, hands the updated config back to the view model, then reloads the sales overview in a
 * coroutine.
 */
package com.garvirix.shopkeeper.view_model

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.IntervalEnum

import kotlinx.coroutines.launch

/**
 * Handler for interval selection
 */
internal class LoadSaleOverviewInfoIntervalHandler(
    private val viewModel: DashboardUIViewModel,
    private val context: Context,
    private val businessSlug: String,
    private val salesOverview: DashboardConfig.SalesOverviewConfig
) : (IntervalEnum) -> Unit {
    /**
     * Implementing the function type lets an instance be passed directly as an (IntervalEnum) ->
     * Unit callback.
     */
    override fun invoke(durationOptionsEnum: IntervalEnum) {
        viewModel.dashboardConfig.salesOverview.intervalEnum = durationOptionsEnum
        viewModel.updateDashboardConfig(viewModel.dashboardConfig)
        // The update call above finishes before this launch. Running in viewModelScope cancels the
        // load when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadSaleOverviewInfo(context, businessSlug, salesOverview)
        }
    }
}
