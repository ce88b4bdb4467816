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

// The purchase overview section lays out its checkboxes in a column of rows
// and binds each one to a flag on the config.
@Composable
fun PurchaseOverviewSection(purchaseOverview: DashboardConfig.PurchaseOverviewConfig) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The section toggle takes a plain Modifier, not the shared weight, so it keeps its own
        // width above the grid of rows.
        DashboardSectionCheckBox(Modifier, stringResource(id = R.string.purchase_overview), purchaseOverview.showSection) {
            purchaseOverview.showSection = it
        }

        // Shared by every checkbox in the rows below so they split each row evenly.
        val modifier = Modifier.weight(1f)

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each lambda writes back to the same flag the checkbox reads, so any label, flag and
            // setter moved here must move together.
            DashboardCheckBox(modifier, stringResource(id = R.string.no_of_purchase), purchaseOverview.showNoOfPurchases) {
                purchaseOverview.showNoOfPurchases = it
            }
            DashboardCheckBox(modifier, stringResource(id = R.string.purchase_cost), purchaseOverview.showPurchaseCost) {
                purchaseOverview.showPurchaseCost = it
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DashboardCheckBox(modifier, stringResource(id = R.string.purchase_order), purchaseOverview.showPurchaseOrders) {
                purchaseOverview.showPurchaseOrders = it
            }
            DashboardCheckBox(modifier, stringResource(id = R.string.tax_paid), purchaseOverview.showTaxPaid) {
                purchaseOverview.showTaxPaid = it
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The only weighted child in this row, so it takes the whole row width instead of the
            // half-width slot the paired checkboxes above get.
            DashboardCheckBox(modifier, stringResource(id = R.string.return_to_vander), purchaseOverview.showReturnedToVendor) {
                purchaseOverview.showReturnedToVendor = it
            }
        }
    }
}
