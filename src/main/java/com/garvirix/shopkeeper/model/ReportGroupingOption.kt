package com.garvirix.shopkeeper.model

/** One grouping a report offers; the checked one is used. */
class ReportGroupingOption(val reportGroupingOption: ReportGroupingEnum, var isChecked: Boolean) {
    val titleRes: Int get() = reportGroupingOption.titleRes
}
