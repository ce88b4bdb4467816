/*
 * Hosts the home dashboard inside a Material 3 bottom sheet scaffold, with the add-transaction
 * menu in the sheet and the scrolling dashboard behind it. HomeRevision3 builds the sheet from the
 * two option lists and sends every menu tap through the single onClick callback, which it also
 * passes to the dashboard. The dashboard's data comes from HomeUiState streams, collected here
 * into Compose State.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.HomeUiState
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.model.TransactionSettings
import java.util.ArrayList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeRevision3(
    windowSizeClass: WindowSizeClass,
    uiState: HomeUiState,
    newTransactions: ArrayList<OptionMenu>,
    otherOptions: ArrayList<OptionMenu>,
    transactionSettings: TransactionSettings,
    onClick: (menu: MenuTypeEnum) -> Unit
) {

    // The scaffold state is remembered, so the sheet keeps its expanded or collapsed position
    // across recompositions of this composable.
    val sheetState = rememberBottomSheetScaffoldState()
    // The current configuration is read here so the sheet width follows the screen width,
    // including after rotation.
    val configuration = LocalConfiguration.current

    // The sheet stays 150 dp tall when collapsed, and its max width is the full screen width
    // instead of Material's default cap, so it spans the screen on wide devices.
    BottomSheetScaffold(
        sheetContent = {
            AddNewTransactionBottomSheet(windowSizeClass, newTransactions, otherOptions, onClick)
        },
        scaffoldState = sheetState,
        sheetPeekHeight = 150.dp,
        sheetMaxWidth = configuration.screenWidthDp.dp,
        sheetContainerColor = colorResource(R.color.colorPrimary)
    ) { innerPadding ->
        Box(
            Modifier.padding(innerPadding)
        ) {
            // The column scrolls on its own, so dashboard content taller than the space above the
            // peeking sheet can still be reached.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each stream is collected into Compose State, so a new emission recomposes
                // whatever reads that State.
                val headerInfo = uiState.headerInfo.collectAsState()
                val lastAgoText = uiState.lastAgoTextState.collectAsState()
                val syncAnimationRunning = uiState.syncAnimationRunning.collectAsState()
                // State holders are passed rather than their values, so .value is read inside
                // Dashboard and updates are handled there.
                Dashboard(windowSizeClass,
                    uiState.balanceOverview.collectAsState(),
                    uiState.paymentOverview.collectAsState(),
                    uiState.salesOverview.collectAsState(),
                    uiState.purchaseOverview.collectAsState(),
                    uiState.inventorySummery.collectAsState(),
                    uiState.partiesSummery.collectAsState(),
                    uiState.productsSummery.collectAsState(),
                    uiState.profitLoseGraph.collectAsState(),
                    uiState.salePurchaseGraph.collectAsState(),
                    transactionSettings, onClick, lastAgoText, syncAnimationRunning, headerInfo)
            }
        }
    }
}
