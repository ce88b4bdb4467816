package com.garvirix.shopkeeper.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig

/**
 * Edits the given payment overview config in place: every checkbox writes its new state straight
 * back to the matching flag.
 */
@Composable
fun PaymentOverviewSection(paymentOverview: DashboardConfig.PaymentOverviewConfig) {
    Column(modifier = Modifier.fillMaxWidth()) {

        //region payment overview section
        DashboardSectionCheckBox(
            modifier = Modifier,
            label = stringResource(id = R.string.payment_overview),
            checked = paymentOverview.showSection
        ) {
            paymentOverview.showSection = it
        }

        // Built once in the column scope and shared by every checkbox in the rows below
        val weightModifier = Modifier.weight(1f)

        // Both checkboxes carry weight 1, so each takes half the row width.
        Row {
            DashboardCheckBox(
                modifier = weightModifier,
                label = stringResource(id = R.string.lbl_total_paid),
                checked = paymentOverview.showTotalPaid
            ) { paymentOverview.showTotalPaid = it }

            DashboardCheckBox(
                modifier = weightModifier,
                label = stringResource(id = R.string.total_received_amount),
                checked = paymentOverview.showTotalReceived
            ) { paymentOverview.showTotalReceived = it }
        }

        // With weight 1 as the only child, this checkbox spans the full row width rather than half
        // of it.
        Row {
            DashboardCheckBox(
                modifier = weightModifier,
                label = stringResource(id = R.string.net_paid),
                checked = paymentOverview.showNetPaidReceived
            ) { paymentOverview.showNetPaidReceived = it }
        }
        //endregion

    }
}
