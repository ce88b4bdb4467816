/*
 * Groups transactions into report periods and labels those periods. getTimeStampKeyForTransaction
 * moves a transaction's timestamp to the start and end of its day, week, month or year in the
 * default time zone, and returns "start-end" in epoch milliseconds. Transactions that get equal
 * keys fall into the same row. For weekly grouping, shouldInMonthBounds decides whether a week is
 * clipped to the transaction's month. When it is, a week that spans two months gives one key on
 * each side. convertDateToReadable splits such a key back into its two numbers and formats a label
 * for the same grouping.
 */
package com.garvirix.shopkeeper.utils

import android.text.format.DateFormat
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.ReportIntervalGroupingEnum
import com.garvirix.shopkeeper.model.report_models.ReportDateFilter
import java.util.Calendar

object ReportUtils {

    fun getTimeStampKeyForTransaction(
        tempTran: DbTransaction,
        reportGroupingEnum: ReportIntervalGroupingEnum?,
        reportDateFilter: ReportDateFilter?
    )
            : String {
        // Separator between the two bounds. convertDateToReadable splits on this same "-", so the
        // two must stay in step.
        val startKey = "-"

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Unmodified copy of the transaction time. WEEKLY compares against its month after
        // startDate and endDate have been moved.
        val dateComparisonAsInDataSource = Calendar.getInstance()

        startDate.timeInMillis = NumberParser.toLong(tempTran.timestamp)
        endDate.timeInMillis = NumberParser.toLong(tempTran.timestamp)
        dateComparisonAsInDataSource.timeInMillis = NumberParser.toLong(tempTran.timestamp)

        // A null grouping, or any value without a branch, returns an empty key.
        when (reportGroupingEnum) {
            // Both bounds come from the one startDate. It is first set to midnight and saved as
            // text, then moved to 23:59:59.999 of the same day. For example, 10 Mar 14:30 gives
            // "<10 Mar 00:00:00.000>-<10 Mar 23:59:59.999>".
            ReportIntervalGroupingEnum.DAILY -> {
                //set start of time
                startDate[Calendar.HOUR_OF_DAY] = 0
                startDate[Calendar.MINUTE] = 0
                startDate[Calendar.SECOND] = 0
                startDate[Calendar.MILLISECOND] = 0

                //this is the start of the day
                var startOfDay = startDate.timeInMillis.toString()

                //set end of time
                startDate[Calendar.HOUR_OF_DAY] = 23
                startDate[Calendar.MINUTE] = 59
                startDate[Calendar.SECOND] = 59
                startDate[Calendar.MILLISECOND] = 999

                //this is the end of the day
                var endOfDay = startDate.timeInMillis
                return "$startOfDay$startKey${endOfDay}"
            }
            // The start goes to the locale's firstDayOfWeek in the same week, for example Sunday
            // in US locales and Monday in many others.
            ReportIntervalGroupingEnum.WEEKLY -> {

                //set start of time
                startDate[Calendar.DAY_OF_WEEK] =
                    startDate.firstDayOfWeek
                startDate[Calendar.HOUR_OF_DAY] = 0
                startDate[Calendar.MINUTE] = 0
                startDate[Calendar.SECOND] = 0
                startDate[Calendar.MILLISECOND] = 0

                // Under a short-range filter, a week start that falls in an earlier month is
                // pulled forward. For example, a Wednesday 2 Oct whose week began Sunday 29 Sep
                // starts at 1 Oct 00:00. Reading MONTH first recomputes the fields, so the later
                // sets do not conflict.
                if (shouldInMonthBounds(reportDateFilter)) {
                    if (startDate[Calendar.MONTH] != dateComparisonAsInDataSource[Calendar.MONTH]) {
                        startDate[Calendar.YEAR] =
                            dateComparisonAsInDataSource[Calendar.YEAR]
                        startDate[Calendar.MONTH] =
                            dateComparisonAsInDataSource[Calendar.MONTH]
                        startDate[Calendar.DAY_OF_MONTH] =
                            startDate.getActualMinimum(Calendar.DAY_OF_MONTH)
                    }
                }

                //this is the start of day of week
                var startOfWeek = startDate.timeInMillis.toString()

                //set end of time
                endDate[Calendar.HOUR_OF_DAY] = 23
                endDate[Calendar.MINUTE] = 59
                endDate[Calendar.SECOND] = 59
                endDate[Calendar.MILLISECOND] = 999

                //set it to the last day of the week
                endDate[Calendar.DAY_OF_WEEK] = (endDate.firstDayOfWeek + 5) % 7 + 1

                // A week end in the next month is cut back to the last day of the transaction's
                // month. For example, Tuesday 29 Oct with a week ending Saturday 2 Nov ends at 31
                // Oct 23:59:59.999. The month length comes from startDate, which is already in the
                // transaction's month by this point, and the 23:59:59.999 time set earlier is
                // kept.
                if (shouldInMonthBounds(reportDateFilter)) {
                    if (endDate[Calendar.MONTH] != dateComparisonAsInDataSource[Calendar.MONTH]) {
                        endDate[Calendar.YEAR] =
                            dateComparisonAsInDataSource[Calendar.YEAR]
                        endDate[Calendar.MONTH] =
                            dateComparisonAsInDataSource[Calendar.MONTH]
                        endDate[Calendar.DAY_OF_MONTH] =
                            startDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    }
                }

                //this is the end of day of week
                var endOfWeek = endDate.timeInMillis

                return "$startOfWeek$startKey${endOfWeek}"
            }
            // getActualMaximum follows leap years. For example, 15 Feb 2024 gives 1 Feb
            // 00:00:00.000 to 29 Feb 23:59:59.999.
            ReportIntervalGroupingEnum.MONTHLY -> {

                //set start of time
                startDate.set(Calendar.HOUR_OF_DAY, 0)
                startDate.set(Calendar.MINUTE, 0)
                startDate.set(Calendar.SECOND, 0)
                startDate.set(Calendar.MILLISECOND, 0)

                //Set it to first day of the month
                startDate.set(
                    Calendar.DAY_OF_MONTH,
                    startDate.getActualMinimum(Calendar.DAY_OF_MONTH)
                )

                //this is the start of the month
                var startOfMonth = startDate.timeInMillis.toString()

                //set end of time
                startDate.set(Calendar.HOUR_OF_DAY, 23)
                startDate.set(Calendar.MINUTE, 59)
                startDate.set(Calendar.SECOND, 59)
                startDate.set(Calendar.MILLISECOND, 999)

                //Set it to last day of the month
                startDate.set(
                    Calendar.DAY_OF_MONTH,
                    startDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                )

                var endOfMonth = startDate.timeInMillis.toString()
                return "$startOfMonth$startKey${endOfMonth}"
            }
            // DAY_OF_YEAR runs from 1 to 365 or 366, so the key covers 1 Jan 00:00 to 31 Dec
            // 23:59:59.999.
            ReportIntervalGroupingEnum.YEARLY -> {
                //set start of time
                startDate.set(Calendar.HOUR_OF_DAY, 0)
                startDate.set(Calendar.MINUTE, 0)
                startDate.set(Calendar.SECOND, 0)
                startDate.set(Calendar.MILLISECOND, 0)

                //Set it to first day of the year
                startDate.set(
                    Calendar.DAY_OF_YEAR,
                    startDate.getActualMinimum(Calendar.DAY_OF_YEAR)
                )

                //this is the start of the year
                var startOfYear = startDate.timeInMillis.toString()

                //set end of time
                startDate.set(Calendar.HOUR_OF_DAY, 23)
                startDate.set(Calendar.MINUTE, 59)
                startDate.set(Calendar.SECOND, 59)
                startDate.set(Calendar.MILLISECOND, 999)

                //Set it to last day of the year
                startDate.set(
                    Calendar.DAY_OF_YEAR,
                    startDate.getActualMaximum(Calendar.DAY_OF_YEAR)
                )

                var endOfYear = startDate.timeInMillis.toString()
                return "$startOfYear$startKey${endOfYear}"
            }
            else -> return ""
        }
    }

    /**
     * True only for the five listed short-range filters, and false for null. Weekly keys under any
     * other filter therefore span whole weeks, even across months.
     */
    private fun shouldInMonthBounds(reportDateFilter: ReportDateFilter?): Boolean {
        if (reportDateFilter == null) return false

        return reportDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.LAST_7_DAYS ||
                reportDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.LAST_MONTH ||
                reportDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.THIS_MONTH ||
                reportDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.TODAY ||
                reportDateFilter.dateFilterEnum == ReportsActivity.ReportDateFilterEnum.YESTERDAY

    }


    /**
     * Index 0 of the split is the start and index 1 is the end. DAILY, MONTHLY and YEARLY format
     * only the end, while WEEKLY uses both. For example, a week of 29 Sep to 5 Oct becomes "29
     * Sep-05 Oct". Month names follow the default locale.
     */
    fun convertDateToReadable(
        startEndTimestamp: String?,
        intervalGroupingEnum: ReportIntervalGroupingEnum?
    ): String {
        val startDate = startEndTimestamp?.split("-")?.get(0) ?: ""
        val endDate = startEndTimestamp?.split("-")?.get(1) ?: ""
        val startTimeStamp = startDate.toLong()
        val endTimeStamp = endDate.toLong()
        // Despite their names, these two calendars hold the bounds for every grouping, not only
        // weeks.
        val startOfWeek = Calendar.getInstance()
        val endOfWeek = Calendar.getInstance()
        startOfWeek.timeInMillis = startTimeStamp
        endOfWeek.timeInMillis = endTimeStamp

        val monthString = when (intervalGroupingEnum) {
            ReportIntervalGroupingEnum.DAILY -> DateFormat.format(
                "MMM dd",
                endOfWeek.timeInMillis
            ).toString()
            ReportIntervalGroupingEnum.WEEKLY -> String.format(
                "%s-%s",
                DateFormat.format("dd MMM", startOfWeek.timeInMillis),
                DateFormat.format("dd MMM", endOfWeek.timeInMillis)
            ).toString()
            ReportIntervalGroupingEnum.MONTHLY -> DateFormat.format(
                "MMM yy",
                endOfWeek.timeInMillis
            ).toString()
            ReportIntervalGroupingEnum.YEARLY -> DateFormat.format(
                "yyyy",
                endOfWeek.timeInMillis
            ).toString()
            else -> ""
        }
        return monthString
    }


}
