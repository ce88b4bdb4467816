package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum

/** One sort order a report offers; the checked one is used. */
class ReportSortOption(val sortOptions: ReportSortTypeEnum, var isChecked: Boolean) {
    val titleRes: Int get() = sortOptions.titleRes
}
