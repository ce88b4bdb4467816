/*
 * Builds the shop dashboard screen in Jetpack Compose: a colored header band with user info and
 * action controls, followed by cards holding overview and summary sections. Dashboard reads the
 * window width size class and picks a layout for the header and a separate layout for the cards.
 * Each section receives a State wrapping a NetworkResponse, so children that read it recompose
 * when newly loaded data arrives. Click handling and sync status flow only into the header
 * actions. transactionSettings goes only to the overview sections, never to the summary sections.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.dashboard.GraphSectionDataModel
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse

/**
 * Top-level screen, stacked top to bottom: header, a 20dp gap, then the card grid. The header and
 * the grid test different size classes. Compact width gives a stacked header and the single-column
 * grid. Expanded width gives a row header and the multi-column grid. Medium width falls into the
 * else branch of both tests, so it gets the row header with the single-column grid.
 */
@Composable
fun Dashboard(
    windowSizeClass: WindowSizeClass,
    balanceOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    paymentOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    salesOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    purchaseOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    inventorySummery: State<NetworkResponse<DashboardSectionDataModel>>,
    partiesSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    productsSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    profitLoseGraph: State<NetworkResponse<GraphSectionDataModel>>,
    salePurchaseGraph: State<NetworkResponse<GraphSectionDataModel>>,
    transactionSettings: TransactionSettings,
    onClick: (MenuTypeEnum) -> Unit,
    syncStatusTextState: State<String?>,
    syncArrowAnimationState: State<Boolean>,
    userInfoHeader: State<UserInfoHeader?>
) {
    // Fills the width and paints the activity background behind the whole screen, including the
    // gaps between cards.
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.activity_background)),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The same boolean is passed to both UserInfoHeaderView and DashboardActions: false in
        // this stacked branch and true in the row branch.
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
            Column(
                Modifier
                    .background(colorResource(id = R.color.colorPrimary)),
                Arrangement.Top,
                Alignment.Start
            ) {
                UserInfoHeaderView(userInfoHeader, false)
                // The white divider appears only in the stacked header, between the user info and
                // the actions.
                Divider(color = colorResource(id = R.color.colorWhite))
                DashboardActions(
                    Modifier
                        .fillMaxWidth(),
                    false,
                    onClick,
                    syncArrowAnimationState,
                    syncStatusTextState,
                )
            }
        } else {

            // On Medium and Expanded widths the user info and actions share one primary-colored
            // row.
            Row(
                Modifier.background(colorResource(id = R.color.colorPrimary)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                UserInfoHeaderView(userInfoHeader, true)
                // The weighted spacer takes all width the other two children leave over, which
                // pushes the actions to the row's end edge.
                Spacer(Modifier.weight(1f))
                DashboardActions(
                    Modifier.wrapContentWidth(),
                    true,
                    onClick,
                    syncArrowAnimationState,
                    syncStatusTextState,
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        // Only Expanded uses the multi-column grid; both Compact and Medium use the single-column
        // list.
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded) {
            DashboardExpanded(
                balanceOverview,
                paymentOverview,
                salesOverview,
                purchaseOverview,
                inventorySummery,
                partiesSummery,
                productsSummery,
                transactionSettings
            )
        } else {
            DashboardCompact(
                balanceOverview,
                paymentOverview,
                salesOverview,
                purchaseOverview,
                inventorySummery,
                partiesSummery,
                productsSummery,
                transactionSettings
            )
        }
    }
}

/**
 * Wide layout: two rows of two overview cards (balance and payment, then sales and purchase), then
 * one row of three summary cards. Every card in a row has weight 1f, so cards in the same row get
 * equal widths.
 */
@Composable
fun DashboardExpanded(
    balanceOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    paymentOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    salesOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    purchaseOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    inventorySummery: State<NetworkResponse<DashboardSectionDataModel>>,
    partiesSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    productsSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // One modifier is shared by all four overview sections here. Its 5dp padding is half the
        // 10dp used in the compact layout.
        val overviewSectionModifier = Modifier
            .wrapContentWidth()
            .padding(start = 5.dp, end = 5.dp, bottom = 5.dp)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            DashBoardCard(Modifier.weight(1f)) {
                OverviewSection(overviewSectionModifier, balanceOverview, transactionSettings)
            }
            DashBoardCard(Modifier.weight(1f)) {
                OverviewSection(overviewSectionModifier, paymentOverview, transactionSettings)
            }
        }

        Spacer(Modifier.height(20.dp))

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            DashBoardCard(Modifier.weight(1f)) {
                OverviewSection(overviewSectionModifier, salesOverview, transactionSettings)
            }
            DashBoardCard(Modifier.weight(1f)) {
                OverviewSection(overviewSectionModifier, purchaseOverview, transactionSettings)
            }
        }

        Spacer(Modifier.height(20.dp))

        // Unlike the compact layout, this summary modifier sets no width of its own and relies on
        // the weighted card around it.
        val summarySectionModifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        // This row fills the width, so each of the three weighted cards gets a third of the full
        // width.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            DashBoardCard(Modifier.weight(1f)) {
                SummarySection(summarySectionModifier, inventorySummery)
            }
            DashBoardCard(Modifier.weight(1f)) {
                SummarySection(summarySectionModifier, partiesSummery)
            }
            DashBoardCard(Modifier.weight(1f)) {
                // The products summary uses the variant without an icon, in both layouts.
                SummerySectionWithoutIcon(summarySectionModifier, productsSummery)
            }
        }
    }
}

/**
 * Narrow layout: seven cards stacked in a single column, in the same order as the wide layout. A
 * 20dp spacer follows every card, including the last one.
 */
@Composable
fun DashboardCompact(
    balanceOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    paymentOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    salesOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    purchaseOverview: State<NetworkResponse<DashboardSectionDataModel>>,
    inventorySummery: State<NetworkResponse<DashboardSectionDataModel>>,
    partiesSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    productsSummery: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // All four overview sections share this full-width modifier with 10dp padding on the sides
        // and bottom.
        val overviewSectionModifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        DashBoardCard {
            OverviewSection(overviewSectionModifier, balanceOverview, transactionSettings)
        }

        Spacer(Modifier.height(20.dp))

        DashBoardCard {
            OverviewSection(overviewSectionModifier, paymentOverview, transactionSettings)
        }

        Spacer(Modifier.height(20.dp))

        DashBoardCard {
            OverviewSection(overviewSectionModifier, salesOverview, transactionSettings)
        }

        Spacer(Modifier.height(20.dp))

        DashBoardCard {
            OverviewSection(overviewSectionModifier, purchaseOverview, transactionSettings)
        }

        Spacer(Modifier.height(20.dp))

        // This has the same values as the overview modifier. It is declared separately, so the
        // summary cards' spacing can be changed on its own.
        val summarySectionModifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        DashBoardCard {
            SummarySection(summarySectionModifier, inventorySummery)
        }

        Spacer(Modifier.height(20.dp))

        DashBoardCard {
            SummarySection(summarySectionModifier, partiesSummery)
        }

        Spacer(Modifier.height(20.dp))

        DashBoardCard {
            SummerySectionWithoutIcon(summarySectionModifier, productsSummery)
        }

        // This trailing spacer leaves 20dp below the products card at the end of the column.
        Spacer(Modifier.height(20.dp))

    }
}

/**
 * Design-time preview registered under the name "Dashboard".
 */
@Composable
@Preview(name = "Dashboard")
fun DashboardPreview() {
    // The dummy data provider methods take a Context, which is read here from the composition.
    val context = LocalContext.current

    NetworkResponse.build(DashboardDummyDataProvider.getSaleOverview(context))
    NetworkResponse.build(DashboardDummyDataProvider.getSaleOverview(context))
    NetworkResponse.build(DashboardDummyDataProvider.getPurchaseOverview(context))
    NetworkResponse.build(DashboardDummyDataProvider.getInventorySummery(context))
    NetworkResponse.build(DashboardDummyDataProvider.getPartiesSummery(context))
    NetworkResponse.build(DashboardDummyDataProvider.getProductsSummery(context))
    // The preview renders only this Surface, with no content inside it.
    Surface {
    }
}
