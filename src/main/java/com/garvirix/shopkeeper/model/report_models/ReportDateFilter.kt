package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.activity.ReportsActivity
import java.util.Calendar

/**
 * A date range a report can cover. The range of the fixed choices is worked out from the current
 * date when it is read; the custom one holds the dates the user picked.
 */
class ReportDateFilter(
    val titleRes: Int,
    val dateFilterEnum: ReportsActivity.ReportDateFilterEnum,
    selected: Boolean
) {
    var isChecked: Boolean = selected

    private var customStart = 0L
    private var customEnd = 0L

    fun setStartAndEndDate(startDate: Long, endDate: Long) {
        customStart = startDate
        customEnd = endDate
    }

    val startTimeStamp: Long
        get() = range().first

    val endTimeStamp: Long
        get() = range().second

    private fun range(): Pair<Long, Long> {
        val start = startOfDay()
        val end = endOfDay()
        when (dateFilterEnum) {
            ReportsActivity.ReportDateFilterEnum.TODAY -> {}
            ReportsActivity.ReportDateFilterEnum.YESTERDAY -> {
                start.add(Calendar.DAY_OF_MONTH, -1)
                end.add(Calendar.DAY_OF_MONTH, -1)
            }
            ReportsActivity.ReportDateFilterEnum.LAST_7_DAYS -> start.add(Calendar.DAY_OF_MONTH, -6)
            ReportsActivity.ReportDateFilterEnum.THIS_MONTH -> {
                start.set(Calendar.DAY_OF_MONTH, 1)
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            ReportsActivity.ReportDateFilterEnum.LAST_MONTH -> {
                start.set(Calendar.DAY_OF_MONTH, 1)
                start.add(Calendar.MONTH, -1)
                end.set(Calendar.DAY_OF_MONTH, 1)
                end.add(Calendar.MONTH, -1)
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
            }
            ReportsActivity.ReportDateFilterEnum.THIS_YEAR -> {
                start.set(Calendar.DAY_OF_YEAR, 1)
                end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR))
            }
            ReportsActivity.ReportDateFilterEnum.LAST_YEAR -> {
                start.add(Calendar.YEAR, -1)
                start.set(Calendar.DAY_OF_YEAR, 1)
                end.add(Calendar.YEAR, -1)
                end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR))
            }
            ReportsActivity.ReportDateFilterEnum.CUSTOM_DATE -> return Pair(customStart, customEnd)
            ReportsActivity.ReportDateFilterEnum.ALL_RECORD -> return Pair(0L, end.timeInMillis)
        }
        return Pair(start.timeInMillis, end.timeInMillis)
    }

    private fun startOfDay(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun endOfDay(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
}
