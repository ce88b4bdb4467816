/*
 * Renders the settings checkboxes for four dashboard areas: profit/loss graph, product summary,
 * inventory summary and payment overview. Each function takes one DashboardConfig sub-config.
 * Every checkbox reads its checked value from a Boolean field of that config, and its callback
 * writes the new value straight back into the same field. The object passed in is therefore
 * mutated in place, and the caller sees every toggle through it. Each section starts with a
 * section-level checkbox, and all but the profit/loss one follow it with rows of item checkboxes
 * labelled from string resources.
 */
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

/**
 * Only a single section-level toggle with no item rows, unlike the other three sections.
 */
@Composable
fun ProfitLoseGraphSection(profitLoseGraph: DashboardConfig.ProfitLoseGraphConfig) {
    DashboardSectionCheckBox(
        modifier = Modifier,
        text = stringResource(id = R.string.profit_lose_graph),
        checked = profitLoseGraph.showSection
    ) {
        // The lambda argument is the new checked state, stored directly on the passed config
        // rather than returned to the caller.
        profitLoseGraph.showSection = it
    }
}

/**
 * A section toggle followed by two rows of two item toggles, covering four item flags in total.
 */
@Composable
fun ProductSummerySection(productSummery: DashboardConfig.ProductsSummeryConfig) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(id = R.string.product_summary),
            checked = productSummery.showSection
        ) {
            // Item checkboxes below do not read showSection, so each item flag keeps its own value
            // whether the section is on or off.
            productSummery.showSection = it
        }
        // Shared column weight so both check boxes in each row split the width evenly
        var modifier = Modifier.weight(1f)
        // First row holds the total-products and product-categories flags; the checked value is
        // passed positionally as the third argument.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The same modifier instance is reused for all four item checkboxes in this section.
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(id = R.string.lbl_total_products),
                productSummery.showTotalProducts,
            ) {
                productSummery.showTotalProducts = it
            }
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(id = R.string.product_category),
                productSummery.showTotalProductCategories,
            ) {
                productSummery.showTotalProductCategories = it
            }
        }
        // Second row holds the recipes and low-stock flags, each written back to its own field.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(id = R.string.total_recipies),
                productSummery.showTotalRecipes,
            ) {
                productSummery.showTotalRecipes = it
            }
            DashboardCheckBox(
                modifier = modifier,
                text = stringResource(id = R.string.low_stock_products),
                productSummery.showLowStockProducts,
            ) {
                productSummery.showLowStockProducts = it
            }
        }
    }
}

// Inventory summary settings: a section toggle followed by a row of item toggles.
@Composable
fun InventorySummerySection(inventorySummery: DashboardConfig.InventorySummeryConfig) {
    // Column fills the available width and stacks the section toggle above its row from the
    // top-start corner.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional here but keep the same order used by the named calls elsewhere:
        // modifier, text, checked, then the change callback.
        DashboardSectionCheckBox(
            Modifier,
            stringResource(R.string.inventory_summery),
            inventorySummery.showSection,
            { inventorySummery.showSection = it }
        )
        // Weight is taken from the enclosing column and shared by both row items.
        val itemModifier = Modifier.weight(1f)
        // The single row pairs quantity in hand with quantity that will be received.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DashboardCheckBox(
                itemModifier,
                stringResource(R.string.quantity_in_hand),
                inventorySummery.showQuantityInHand,
                { inventorySummery.showQuantityInHand = it }
            )

            DashboardCheckBox(
                itemModifier,
                stringResource(R.string.will_be_received),
                inventorySummery.showQuantityWillBeReceived,
                { inventorySummery.showQuantityWillBeReceived = it }
            )
        }
    }
}

@Composable
fun PaymentOverviewSection(paymentOverview: DashboardConfig.PaymentOverviewConfig) {
    // This Column sets only fillMaxWidth and otherwise uses Column's default arrangement and
    // alignment.
    Column(modifier = Modifier.fillMaxWidth()) {

        //region payment overview section
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(id = R.string.payment_overview),
            checked = paymentOverview.showSection
        ) {
            // Only the section flag changes here; the item flags below are left as they were.
            paymentOverview.showSection = it
        }

        // Built once in the column scope and shared by every checkbox in the rows below
        val weightModifier = Modifier.weight(1f)

        // The first row pairs the total-paid and total-received flags.
        Row {
            DashboardCheckBox(
                modifier = weightModifier,
                text = stringResource(id = R.string.lbl_total_paid),
                checked = paymentOverview.showTotalPaid
            ) { paymentOverview.showTotalPaid = it }

            DashboardCheckBox(
                modifier = weightModifier,
                text = stringResource(id = R.string.total_received_amount),
                checked = paymentOverview.showTotalReceived
            ) { paymentOverview.showTotalReceived = it }
        }

        // The net row holds one checkbox, which still takes the same shared weight modifier as the
        // paired ones above.
        Row {
            DashboardCheckBox(
                modifier = weightModifier,
                text = stringResource(id = R.string.net_paid),
                checked = paymentOverview.showNetPaidReceived
            ) { paymentOverview.showNetPaidReceived = it }
        }
        //endregion

    }
}
