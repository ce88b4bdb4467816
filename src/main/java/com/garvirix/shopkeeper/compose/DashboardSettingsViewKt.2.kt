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

// Inventory summary settings: a section toggle followed by a row of item toggles.
@Composable
fun InventorySummerySection(inventorySummery: DashboardConfig.InventorySummeryConfig) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section flag is written straight into the passed config, and the item toggles below
        // stay shown and editable whatever its value.
        DashboardSectionCheckBox(
            Modifier,
            stringResource(R.string.inventory_summery),
            inventorySummery.showSection,
            { inventorySummery.showSection = it }
        )
        // Weight is taken from the enclosing column and shared by both row items.
        val itemModifier = Modifier.weight(1f)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each item toggle writes only its own field of the same config object, so the
            // quantity-in-hand and will-be-received flags change independently of each other.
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
