/*
 * Builds the dashboard settings screen: a scrolling column of nine cards and a round save button.
 * All cards get the same DashboardConfig instance. Each section draws one checkbox for the whole
 * section and a grid of checkboxes for single figures. Every toggle writes its new value straight
 * into a field of that config object, so when onSaveClick runs, which passes no arguments, the
 * caller reads the user's choices from the object it passed in. The two checkbox helpers keep
 * their own remembered state, which is what makes a tapped box redraw.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

@Composable
fun DashboardSettingsView(
    dashboardConfig: DashboardConfig,
    onSaveClick: () -> Unit
) {
    // Remembered so the scroll position outlives recompositions of this screen.
    val scrollState = rememberScrollState()
    // The save button sits in the Scaffold's floating slot. Its click only forwards to
    // onSaveClick; nothing is saved here.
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
            // A 20dp gap comes before each card and after the last one, so there are ten spacers
            // for the nine cards. Keep that pattern when adding or removing a card.
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                BalanceOverviewCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                PaymentOverviewCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                SalesOverviewCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                PurchaseOverviewCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                InventorySummaryCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                PartiesSummaryCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                ProductSummaryCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                ProfitLossGraphCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
            DashBoardCard {
                SalePurchaseGraphCard(dashboardConfig = dashboardConfig)
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * A circular floating button whose content comes from SaveFloatingActionButtonContent. A click
 * calls onClick with no arguments.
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

/**
 * The sale and purchase graph has only the section-level flag and no per-figure options, so it is
 * one checkbox with no column or rows.
 */
@Composable
fun SalePurchaseGraphSection(salePurchaseGraph: DashboardConfig.SalePurchaseGraphConfig) {
    DashboardSectionCheckBox(
        modifier = Modifier,
        text = stringResource(id = R.string.sale_purchase_graph),
        checked = salePurchaseGraph.showSection,
        onCheckedChange = {
            salePurchaseGraph.showSection = it
        }
    )
}

// Parties summary settings: a checkbox for the whole section, followed by rows of
// checkboxes for the individual totals.
@Composable
fun PartiesSummerySection(partiesSummery: DashboardConfig.PartiesSummeryConfig) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Labels and current flag values are read once per composition. The flags only seed each
        // checkbox's remembered state, so later writes to these fields from elsewhere do not move
        // the boxes.
        val text = stringResource(R.string.parties_summery)
        val showSection = partiesSummery.showSection
        DashboardSectionCheckBox(
            Modifier,
            text,
            showSection,
            {
                partiesSummery.showSection = it
            }
        )
        val total = stringResource(R.string.total_customers)
        val showTotalCustomers = partiesSummery.showTotalCustomers

        val supliers = stringResource(R.string.total_supliers)
        val totalSupliers = partiesSummery.showTotalSuppliers

        val investors = stringResource(R.string.total_investors)
        val totalInvestors = partiesSummery.showTotalInvestors

        // Taken from the Column's scope and reused by every checkbox in the rows below. The rows
        // hold two, two and one boxes, the same modifier each time.
        val modifier = Modifier.weight(1f)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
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
        // The investors flag is the odd one out of three, so it sits alone in a second row.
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

// Draws the balance overview section: a section checkbox above two rows of balance checkboxes.
@Composable
fun BalanceOverviewSection(paymentOverview: DashboardConfig.BalanceOverviewConfig) {
    // Positional arguments here map in order to modifier, verticalArrangement and
    // horizontalAlignment. The parameter is named paymentOverview but holds the balance config,
    // and all six lambdas below write to it.
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {
        DashboardSectionCheckBox(
            modifier = Modifier,
            text = stringResource(R.string.balance_overview),
            checked = paymentOverview.showSection,
            onCheckedChange = {
                paymentOverview.showSection = it
            }
        )
        // Each of the four balance checkboxes gets this modifier, two per row.
        val checkboxModifier = Modifier.weight(1f)
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
        ) {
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

        // The trailing lambda is the onCheckedChange argument. It writes the new value into
        // showSection on each toggle.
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
            // Order in the rows: purchase count and cost, then orders and tax paid, then
            // returned-to-vendor alone in the last row.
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
            DashboardCheckBox(modifier, stringResource(id = R.string.return_to_vander), purchaseOverview.showReturnedToVendor) {
                purchaseOverview.showReturnedToVendor = it
            }
        }
    }
}

// Sales overview section: the section checkbox followed by grouped rows of option checkboxes.
@Composable
fun SalesOverviewSection(salesOverview: DashboardConfig.SalesOverviewConfig) {
    Column(Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Named arguments let text come last here. The mapping to DashboardSectionCheckBox's
        // parameters is the same as in the other sections.
        DashboardSectionCheckBox(modifier = Modifier, checked = salesOverview.showSection,
            onCheckedChange = { salesOverview.showSection = it},text = stringResource(R.string.sales_overview))
        // Weight modifier built once in the column scope and shared by every option checkbox
        val checkBoxModifier = Modifier.weight(1f)
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Seven sales flags are laid out as three rows of two and a final row with only
            // showTaxReceived.
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTotalSaleOrders,
                onCheckedChange = { salesOverview.showTotalSaleOrders = it},text = stringResource(R.string.total_sale_orders))
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showTotalSales,
                onCheckedChange = { salesOverview.showTotalSales = it},text = stringResource(R.string.total_sales))
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTotalRevenue,
                onCheckedChange = { salesOverview.showTotalRevenue = it},text = stringResource(R.string.total_revenue))
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showTotalCost,
                onCheckedChange = { salesOverview.showTotalCost = it},text = stringResource(R.string.total_cost))
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showAmountReceived,
                onCheckedChange = { salesOverview.showAmountReceived = it},text = stringResource(R.string.amount_received))
            DashboardCheckBox(modifier = checkBoxModifier, checked = salesOverview.showProfit,
                onCheckedChange = { salesOverview.showProfit = it},text = stringResource(R.string.total_profit))
        }
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DashboardCheckBox(modifier = checkBoxModifier,checked = salesOverview.showTaxReceived,
                onCheckedChange = { salesOverview.showTaxReceived = it},text = stringResource(R.string.tax_received))
        }
    }
}

/**
 * Draws a checkbox followed by its 14sp label in one vertically centred row. The caller's modifier
 * is applied to that row, which is how the weight reaches it.
 */
@Composable
fun DashboardCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Seeded from checked only the first time this call site composes. After that the box shows
    // checkedState, and a new checked value passed on recomposition does not change it.
    val checkedState = remember { mutableStateOf(checked) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {

        // The local state is set before the callback, so the box flips on screen whatever the
        // callback does. For example, tapping an unticked box sets checkedState to true, then
        // calls onCheckedChange(true), which writes the config flag.
        Checkbox(checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(it)
            })
        Heading1TextComponent(
            text,
            textSizeUnit = 14.sp,
            colorRes = R.color.colorBlack
        )
    }
}

/**
 * The section-level variant: an 18sp label first, then the checkbox, with 20dp start padding added
 * after any padding already on the caller's modifier.
 */
@Composable
fun DashboardSectionCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Same seed-once rule as DashboardCheckBox. The section box and the per-figure boxes hold
    // separate state, so ticking this one does not change theirs.
    val checkedState = remember { mutableStateOf(checked) }
    Row(
        modifier = modifier.padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Heading1TextComponent(
            text,
            textSizeUnit = 18.sp,
            colorRes = R.color.colorBlack,
        )

        Checkbox(checked = checkedState.value,
            enabled = true,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(it)
            })

    }
}

/**
 * The preview shows an empty Surface, so it draws none of the settings screen.
 */
@Preview
@Composable
fun DashboardSettingsPreview() {
    Surface() {
    }
}

// The nine cards, in DashboardConfig's order; each draws its section through its Content class.
@Composable
fun BalanceOverviewCard(dashboardConfig: DashboardConfig) = BalanceOverviewContent(dashboardConfig)()

/**
 * Each card builds a new Content object from the config on every composition and calls it at once
 * through the trailing parentheses, which is Kotlin's invoke operator.
 */
@Composable
fun PaymentOverviewCard(dashboardConfig: DashboardConfig) = PaymentOverviewContent(dashboardConfig)()

@Composable
fun SalesOverviewCard(dashboardConfig: DashboardConfig) = SalesOverviewContent(dashboardConfig)()

@Composable
fun PurchaseOverviewCard(dashboardConfig: DashboardConfig) = PurchaseOverviewContent(dashboardConfig)()

@Composable
fun InventorySummaryCard(dashboardConfig: DashboardConfig) = InventorySummaryContent(dashboardConfig)()

@Composable
fun PartiesSummaryCard(dashboardConfig: DashboardConfig) = PartiesSummaryContent(dashboardConfig)()

@Composable
fun ProductSummaryCard(dashboardConfig: DashboardConfig) = ProductSummaryContent(dashboardConfig)()

@Composable
fun ProfitLossGraphCard(dashboardConfig: DashboardConfig) = ProfitLossGraphContent(dashboardConfig)()

@Composable
fun SalePurchaseGraphCard(dashboardConfig: DashboardConfig) = SalePurchaseGraphContent(dashboardConfig)()

/**
 * Returns the saveIcon composable held in ComposableSingletonsDashboardSettingsViewKt and draws it
 * inside the floating button.
 */
@Composable
fun SaveFloatingActionButtonContent() = ComposableSingletonsDashboardSettingsViewKt.saveIcon()
