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
 * The new checkbox value is written straight into the config object passed in. Nothing here saves
 * it, so the caller owns keeping or persisting the change.
 */
@Composable
fun ProfitLoseGraphSection(profitLoseGraph: DashboardConfig.ProfitLoseGraphConfig) {
    DashboardSectionCheckBox(
        modifier = Modifier,
        text = stringResource(id = R.string.profit_lose_graph),
        checked = profitLoseGraph.showSection
    ) {
        profitLoseGraph.showSection = it
    }
}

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
            // The section flag is set on its own, and the four metric flags below keep their
            // values when it changes.
            productSummery.showSection = it
        }
        // Shared column weight so both check boxes in each row split the width evenly
        var modifier = Modifier.weight(1f)
        // First row holds total products and product categories.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The current flag goes in by position as the third argument, and the trailing lambda
            // receives the new checked state.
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
        // Second row holds recipes and low-stock products, completing the two-by-two grid.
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
