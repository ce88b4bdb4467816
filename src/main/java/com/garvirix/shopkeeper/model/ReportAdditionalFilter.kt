package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.model.report_models.ReportDateFilter

/**
 * One variant of a report type (overall, ledger, monthly...) with the groupings, sort orders and
 * date filters it offers. The checked entry of each list is the user's choice.
 */
class ReportAdditionalFilter(
    val additionalFilterEnum: ReportAdditionalFilterEnum,
    var isChecked: Boolean = false,
    reportGroupingOption: ArrayList<ReportGroupingOption>? = null,
    reportSortOption: ArrayList<ReportSortOption>? = null,
    dates: ArrayList<ReportDateFilter>? = null
) {
    val supportedGrouping: ArrayList<ReportGroupingOption>? = reportGroupingOption
    val sortOptions: ArrayList<ReportSortOption>? = reportSortOption
    val allowedDateFilters: ArrayList<ReportDateFilter>? = dates

    val titleRes: Int get() = additionalFilterEnum.titleRes

    val selectedGroupingOption: ReportGroupingOption? get() = supportedGrouping?.firstOrNull { it.isChecked }
    val selectedSortOption: ReportSortOption? get() = sortOptions?.firstOrNull { it.isChecked }
    val selectedDateFilter: ReportDateFilter? get() = allowedDateFilters?.firstOrNull { it.isChecked }
}
