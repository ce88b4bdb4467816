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

// Parties summary settings: a checkbox for the whole section, followed by rows of
// checkboxes for the individual totals.
@Composable
fun PartiesSummerySection(partiesSummery: DashboardConfig.PartiesSummeryConfig) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val text = stringResource(R.string.parties_summery)
        val showSection = partiesSummery.showSection
        DashboardSectionCheckBox(
            Modifier,
            text,
            showSection,
            {
                // Each callback writes straight into the passed config object; this view keeps no
                // copy of its own.
                partiesSummery.showSection = it
            }
        )
        val total = stringResource(R.string.total_customers)
        val showTotalCustomers = partiesSummery.showTotalCustomers

        val supliers = stringResource(R.string.total_supliers)
        val totalSupliers = partiesSummery.showTotalSuppliers

        val investors = stringResource(R.string.total_investors)
        val totalInvestors = partiesSummery.showTotalInvestors

        // One weight modifier is shared by every checkbox, so the two in the first row split its
        // width equally.
        val modifier = Modifier.weight(1f)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // These rows are drawn whatever showSection holds; turning the section off leaves the
            // individual totals visible and editable.
            DashboardCheckBox(
                modifier,
                total,
                showTotalCustomers,
                {
                    partiesSummery.showTotalCustomers = it
                }
            )
            DashboardCheckBox(
                modifier,
                supliers,
                totalSupliers,
                {
                    partiesSummery.showTotalSuppliers = it
                }
            )
        }
        // Investors sits alone in its own row, so its weight gives it that row's full width.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DashboardCheckBox(
                modifier,
                investors,
                totalInvestors,
                {
                    partiesSummery.showTotalInvestors = it
                }
            )
        }
    }
}
