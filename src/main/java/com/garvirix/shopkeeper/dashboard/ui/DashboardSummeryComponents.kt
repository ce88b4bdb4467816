/*
 * Renders a dashboard summary section from a network response: nothing at all when the state is
 * no-data, a header plus a grid of icon, title and value tiles on success, a loader while loading,
 * and an error view otherwise. The grid is given an explicit height computed from its item and
 * column counts. Each tile is drawn by SummeryItem.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.compose.NormalTextComponent
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.response_model.NetworkResponse

@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    dashboardSectionDataModel: State<NetworkResponse<DashboardSectionDataModel>>
) {
    // Data is read before the state is checked and may be null, so every later use guards it.
    val summeryItems = dashboardSectionDataModel.value.data
    // Returning here emits nothing, not even the empty Column, so the section takes no space on
    // screen.
    if (dashboardSectionDataModel.value.state == NetworkResponse.StateEnum.STATE_NO_DATA)
        return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start, content = {
            if (dashboardSectionDataModel.value.isSuccess() && summeryItems != null) {
                // Header options and the selection callback come straight from the data model, so
                // changing the option is handled by whoever built that model.
                SectionHeader(Modifier,
                    headingText = summeryItems.title,
                    popupOptions = summeryItems.options,
                    selectedOption = summeryItems.selectedOption,
                    onMenuItemSelected = summeryItems.onOptionSelected
                )
                // Columns are capped at three but shrink to the item count, so two items fill two
                // columns rather than leaving a gap.
                val noOfColumns = kotlin.math.min(3, summeryItems.sectionItems.size)
                // The grid's height is fixed from the row count instead of sizing to its content.
                LazyVerticalGrid(
                    contentPadding = PaddingValues(12.dp),
                    columns = GridCells.Fixed(noOfColumns),
                    modifier = Modifier
                        .height(getSectionItemsHeight(summeryItems.sectionItems, noOfColumns).dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(summeryItems.sectionItems) {
                        SummeryItem(it)
                    }
                }
            } else if (dashboardSectionDataModel.value.state == NetworkResponse.StateEnum.STATE_LOADING) {
                DashboardSectionLoader()
            }else {
                // The error view appears only when data and its onOptionSelected callback are
                // present; otherwise the Column stays empty.
                summeryItems?.onOptionSelected?.let {
                    DashboardSectionError(
                        dashboardSectionDataModel.value.message,
                        summeryItems?.title ?: "",
                        summeryItems?.options,
                        summeryItems?.selectedOption,
                        it,
                    )
                }
            }
        }
    )
}

/**
 * Returns the grid height in dp, at 100 per row.
 */
private fun getSectionItemsHeight(
    sectionItems: List<DashboardSectionDataModel.SectionItem>,
    noOfColumns: Int,
): Int {
    // With 5 items and 3 columns: (5 + 3 - 1) / 3 = 2 rows, giving 2 * 100 = 200.
    return noOfColumns.let {
        // Rounded-up count of grid rows
        val numberOfRows = (sectionItems.size + it - 1) / it
        val defHeight = 100
        defHeight * numberOfRows
    }
}

/**
 * Draws one tile: a 40dp icon, the title on a single line in secondary color, and the value
 * converted with toString in a larger primary-color heading.
 */
@Composable
fun SummeryItem(summeryItemInfo: DashboardSectionDataModel.SectionItem) {
    Column(
        modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(summeryItemInfo.drawableResId),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )
            Spacer(
                modifier = Modifier
                    .height(10.dp),
            )
            NormalTextComponent(
                stringResource = summeryItemInfo.title,
                colorRes = R.color.textColorSecondary,
                textSizeUnit = 12.sp,
                maxLines = 1
            )

            Heading1TextComponent(
                text = summeryItemInfo.value.toString(),
                textSizeUnit = 16.sp,
                colorRes = R.color.textColorPrimary
            )
        }
    )
}

@Preview
@Composable
fun SummarySectionPreview() {
    val context = LocalContext.current
}
