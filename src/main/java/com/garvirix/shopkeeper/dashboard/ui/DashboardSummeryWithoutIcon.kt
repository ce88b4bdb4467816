/*
 * Renders one dashboard summary section from an observed network response: nothing at all when
 * there is no data, a header with an options menu plus a list of title/value rows on success, a
 * loader while loading, and an error panel otherwise. The list's height is computed from its item
 * count rather than measured.
 */
package com.garvirix.shopkeeper.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.compose.Heading1TextComponent
import com.garvirix.shopkeeper.compose.NormalTextComponent
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.response_model.NetworkResponse

@Composable
fun SummerySectionWithoutIcon(
    modifier: Modifier = Modifier,
    dashboardSectionDataModel: State<NetworkResponse<DashboardSectionDataModel>>,
) {
    val dashboardState = dashboardSectionDataModel.value
    // Returning here, before the Column, means a section with no data takes up no space on the
    // dashboard.
    if (dashboardState.state == NetworkResponse.StateEnum.STATE_NO_DATA) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val dashboardSectionDataModelValue = dashboardState.data
        // Success alone is not enough. A successful response with null data falls past the loading
        // check into the error branch.
        if (dashboardState.isSuccess() && dashboardSectionDataModelValue != null) {
            SectionHeader(
                modifier = Modifier,
                headingText = dashboardSectionDataModelValue.title,
                popupOptions = dashboardSectionDataModelValue.options,
                selectedOption = dashboardSectionDataModelValue.selectedOption,
                onMenuItemSelected = dashboardSectionDataModelValue.onOptionSelected
            )
            // The height is 55 dp per item, so three items give 165 dp. The 12 dp padding and the
            // 10 dp gaps are drawn inside that height rather than added to it.
            LazyColumn(
                modifier = Modifier.height(getSectionItemsHeight(dashboardSectionDataModelValue.sectionItems).dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(dashboardSectionDataModelValue.sectionItems.size) {
                    SummeryItemWithoutIcon(dashboardSectionDataModelValue.sectionItems[it])
                }
            }
        } else if (dashboardState.state == NetworkResponse.StateEnum.STATE_LOADING) {
            DashboardSectionLoader()
        } else {
            // The error panel is shown only when the response still carries an option callback.
            // With null data or no callback, the section is an empty column.
            val onOptionSelected = dashboardSectionDataModelValue?.onOptionSelected
            if (onOptionSelected != null) {
                DashboardSectionError(
                    errorMessage = dashboardState.message,
                    sectionTitle = dashboardSectionDataModelValue?.title ?: "",
                    selectedOption = dashboardSectionDataModelValue?.selectedOption,
                    onOptionSelected = onOptionSelected,
                    options = dashboardSectionDataModelValue?.options
                )
            }
        }
    }
}

/**
 * Calculates the height of the section items in the dashboard.
 * @param sectionItems The list of section items.
 * @return The height of the section items in dp.
 */
private fun getSectionItemsHeight(sectionItems: List<DashboardSectionDataModel.SectionItem>) =
    sectionItems.size * 55

/**
 * Composable function representing a summary item.
 * @param summeryItemInfo The summary item information.
 */
@Composable
fun SummeryItemWithoutIcon(summeryItemInfo: DashboardSectionDataModel.SectionItem) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the title all width the value does not need, and maxLines keeps a long
        // title to a single line, so the value stays at the row's end.
        NormalTextComponent(
            modifier = Modifier.weight(1f),
            stringResource = summeryItemInfo.title,
            colorRes = R.color.textColorSecondary,
            textSizeUnit = 12.sp,
            maxLines = 1,
        )
        Heading1TextComponent(
            text = summeryItemInfo.value.toString(),
            colorRes = R.color.textColorPrimary,
            textSizeUnit = 16.sp
        )
    }
}
