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

// Draws the balance overview section: a section checkbox above two rows of balance checkboxes.
@Composable
fun BalanceOverviewSection(paymentOverview: DashboardConfig.BalanceOverviewConfig) {
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The section box only toggles showSection; the balance boxes below stay visible and
        // editable whatever its value.
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.balance_overview),
            checked = paymentOverview.showSection,
            onCheckedChange = {
                paymentOverview.showSection = it
            }
        )
        val checkboxModifier = Modifier.weight(1f)
        // The four balances sit two per row in a fixed order: total and customers first, then
        // vendors and investor.
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
        ) {
            // Each box writes its new value straight into the passed config, so every other holder
            // of that object sees the change; the box redraws with it only if these properties are
            // observable Compose state.
            DashboardCheckBox(
                modifier = checkboxModifier,
                text = stringResource(R.string.total_available),
                checked = paymentOverview.showTotalAvailable,
                onCheckedChange = {
                    paymentOverview.showTotalAvailable = it
                }
            )
            DashboardCheckBox(
                modifier = checkboxModifier,
                text = stringResource(R.string.customers_balance),
                checked = paymentOverview.showCustomersBalance,
                onCheckedChange = {
                    paymentOverview.showCustomersBalance = it
                }
            )
        }
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
        ) {
            DashboardCheckBox(
                modifier = checkboxModifier,
                text = stringResource(R.string.vendors_balance),
                checked = paymentOverview.showVendorBalance,
                onCheckedChange = {
                    paymentOverview.showVendorBalance = it
                }
            )
            DashboardCheckBox(
                modifier = checkboxModifier,
                text = stringResource(R.string.investor_balance),
                checked = paymentOverview.showInvestorBalance,
                onCheckedChange = {
                    paymentOverview.showInvestorBalance = it
                }
            )
        }
    }
}
