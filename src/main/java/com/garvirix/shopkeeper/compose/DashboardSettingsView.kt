package com.garvirix.shopkeeper.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.ui.DashBoardCard

/**
 * Edits made by the sections stay on dashboardConfig. This view persists nothing itself; the save
 * button only calls onSaveClick.
 */
@Composable
fun DashboardSettingsView(
    dashboardConfig: DashboardConfig,
    onSaveClick: () -> Unit
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Scaffold's paddingValues is applied after verticalScroll, so that inset scrolls along with
    // the cards. The background is set after the padding, so it fills only the area inside it.
    Scaffold(
        floatingActionButton = {
            SaveFloatingActionButton(
                onClick = { onSaveClick() })
        }) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .background(colorResource(id = R.color.activity_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every card sits between 20dp spacers, so nine cards give ten gaps. All cards receive
            // the same dashboardConfig instance.
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard1(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard2(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard3(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard4(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard5(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard6(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard7(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard8(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                DashboardSettingsCard9(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Circular FAB. Its content is drawn by SaveFloatingActionButtonContent.
 */
@Composable
fun SaveFloatingActionButton(onClick: () -> Unit) {
    FloatingActionButton(
        onClick = { onClick() },
        shape = CircleShape,
    ) {
        SaveFloatingActionButtonContent()
    }
}

@Composable
fun SalePurchaseGraphSection(salePurchaseGraph: DashboardConfig.SalePurchaseGraphConfig) {
    // The change is written straight onto the passed config object rather than reported back to a
    // caller.
    DashboardSectionCheckBox(
        modifier = Modifier,
        label = stringResource(id = R.string.sale_purchase_graph),
        checked = salePurchaseGraph.showSection,
        onCheckedChange = {
            salePurchaseGraph.showSection = it
        }
    )
}
