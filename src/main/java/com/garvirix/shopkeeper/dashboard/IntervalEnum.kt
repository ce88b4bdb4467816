/*
 * Pairs each selectable dashboard reporting period with its title string resource and the grouping
 * that report data uses for that period.
 */
package com.garvirix.shopkeeper.dashboard

import androidx.annotation.StringRes
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.enums.ReportIntervalGroupingEnum

enum class IntervalEnum(
    @StringRes
    val titleRes: Int, val groupInterval: ReportIntervalGroupingEnum
) {
    LAST_7_DAYS(
        R.string.last_seven_days, ReportIntervalGroupingEnum.DAILY
    ),
    LAST_15_DAYS(
        R.string.last_fifteen_days, ReportIntervalGroupingEnum.DAILY
    ),
    /**
     * Month-long ranges group weekly, while the year ranges below group monthly.
     */
    THIS_MONTH(R.string.this_month, ReportIntervalGroupingEnum.WEEKLY),
    LAST_MONTH(R.string.last_month, ReportIntervalGroupingEnum.WEEKLY),
    THIS_YEAR(R.string.this_year, ReportIntervalGroupingEnum.MONTHLY),
    LAST_YEAR(R.string.last_year, ReportIntervalGroupingEnum.MONTHLY),
    /**
     * ALL_RECORD groups daily like the seven- and fifteen-day ranges, despite covering the widest
     * span.
     */
    ALL_RECORD(R.string.all_record, ReportIntervalGroupingEnum.DAILY)
}
