/*
 * Renders the dashboard overview section from an observed network response. When the state is
 * no-data it draws nothing. While loading it shows a loader. On success with data it shows a
 * header and a two-column grid of items. Any other case shows an error view, but only if the data
 * carries an option callback. Each grid cell pairs an icon with a short title and a value
 * formatted according to the supplied transaction settings.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.compose.NormalTextComponent
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.model.TransactionSettings
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.NumberFormatter

@Composable
fun OverviewSection(
    modifier: Modifier = Modifier,
    overviewInfosState: State<NetworkResponse<DashboardSectionDataModel>>,
    transactionSettings: TransactionSettings
) {
    // Returning before the Column is emitted means the section takes no space at all, not even an
    // empty container.
    if (overviewInfosState.value.state == NetworkResponse.StateEnum.STATE_NO_DATA) {
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading value here ties this composition to the State, so each new response recomposes
        // the section; apply exposes state, data and isSuccess directly.
        overviewInfosState.value.apply {
            // Copying data into a local val lets the null check below smart-cast it for the whole
            // success branch.
            val sectionData = data
            if (isSuccess() && sectionData != null) {
                SectionHeader(
                    modifier = Modifier,
                    headingText = sectionData.title,
                    popupOptions = sectionData.options,
                    selectedOption = sectionData.selectedOption,
                    onMenuItemSelected = sectionData.onOptionSelected,
                )
                // The grid gets an explicit height from the item count instead of sizing to its
                // content.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.height(getSectionItemsHeight(sectionData.sectionItems).dp),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(sectionData.sectionItems) { item ->
                        OverviewItem(
                            modifier = Modifier.weight(1f, fill = false),
                            overviewInfo = item,
                            transactionSettings = transactionSettings
                        )
                    }
                }
            } else if (state == NetworkResponse.StateEnum.STATE_LOADING) {
                // The loading check only runs when the success branch did not match, so a loading
                // response that already carries data still shows the loader.
                DashboardSectionLoader()
            } else {
                // This branch covers errors and a success with null data; with no data or no
                // option callback, nothing is drawn below the (possibly absent) header.
                sectionData?.onOptionSelected?.let {
                    DashboardSectionError(
                        errorMessage = stringResource(R.string.no_data_found),
                        sectionTitle = sectionData.title ?: "",
                        options = sectionData.options,
                        selectedOption = sectionData.selectedOption,
                        onOptionSelected = it,
                    )
                }
            }
        }
    }
}

/**
 * This is the row count rounded up for two columns, times 50 dp per row. For example, 5 items give
 * 5/2 + 5%2 = 3 rows and a height of 150; 0 items give 0.
 */
private fun getSectionItemsHeight(sectionItems: List<DashboardSectionDataModel.SectionItem>): Int {
    return (sectionItems.size / 2 + sectionItems.size % 2) * 50
}

@Composable
fun OverviewItem(
    modifier: Modifier = Modifier,
    overviewInfo: DashboardSectionDataModel.SectionItem,
    transactionSettings: TransactionSettings
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = overviewInfo.drawableResId),
            contentDescription = null,
            modifier = Modifier.size(25.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines so long labels do not push the value down
            // unpredictably.
            NormalTextComponent(
                overviewInfo.title,
                colorRes = R.color.textColorSecondary,
                maxLines = 2,
                textSizeUnit = 10.sp
            )
            // The raw value is turned into display text by NumberFormatter.handleBigDecimal, which
            // also receives the transaction settings.
            Heading1TextComponent(
                text = NumberFormatter.handleBigDecimal(
                    overviewInfo.value,
                    transactionSettings
                ),
                colorRes = R.color.textColorPrimary,
                textSizeUnit = 14.sp,
            )
        }
    }
}
