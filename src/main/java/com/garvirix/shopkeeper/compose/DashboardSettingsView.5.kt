package com.garvirix.shopkeeper.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig

// Sales overview section: the section checkbox followed by grouped rows of option checkboxes.
@Composable
fun SalesOverviewSection(salesOverview: DashboardConfig.SalesOverviewConfig) {
    Column(Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // This writes into salesOverview and leaves the option flags below as they are. The
        // options are always drawn, whatever showSection is.
        DashboardSectionCheckBox(modifier = Modifier, checked = salesOverview.showSection,
            onCheckedChange = { salesOverview.showSection = it},label = stringResource(R.string.sales_overview))
        // Weight modifier built once in the column scope and shared by every option checkbox
        val checkBoxModifier = Modifier.weight(1f)
        // Options come in pairs. Both carry weight 1f, so each takes half of the row's width.
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTotalSaleOrders,
                onCheckedChange = { salesOverview.showTotalSaleOrders = it},label = stringResource(R.string.total_sale_orders))
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showTotalSales,
                onCheckedChange = { salesOverview.showTotalSales = it},label = stringResource(R.string.total_sales))
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTotalRevenue,
                onCheckedChange = { salesOverview.showTotalRevenue = it},label = stringResource(R.string.total_revenue))
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showTotalCost,
                onCheckedChange = { salesOverview.showTotalCost = it},label = stringResource(R.string.total_cost))
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showAmountReceived,
                onCheckedChange = { salesOverview.showAmountReceived = it},label = stringResource(R.string.amount_received))
            // This row sets showProfit but shows the total_profit string.
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showProfit,
                onCheckedChange = { salesOverview.showProfit = it},label = stringResource(R.string.total_profit))
        }
        // This is the only option in its row, so its weight of 1f gives it all of the row's width.
        // It does not line up with the half-width pairs above.
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTaxReceived,
                onCheckedChange = { salesOverview.showTaxReceived = it},label = stringResource(R.string.tax_received))
        }
    }
}
