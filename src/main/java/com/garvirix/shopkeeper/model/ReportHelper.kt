/*
 * Builds the fixed list of date-range choices for reports, pairing each label string resource with
 * a ReportsActivity filter value and a selected flag.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.activity.ReportsActivity
import com.garvirix.shopkeeper.model.report_models.ReportDateFilter

object ReportHelper {
    /**
     * A new list is built on each call, so a caller can change the selected flags without
     * affecting later calls. Entries keep this order, from today through custom and all records.
     */
    fun getDateFilters(): ArrayList<ReportDateFilter> {
        val list: ArrayList<ReportDateFilter> = ArrayList<ReportDateFilter>()
        list.add(ReportDateFilter(R.string.today, ReportsActivity.ReportDateFilterEnum.TODAY, false))
        list.add(ReportDateFilter(R.string.yesterday, ReportsActivity.ReportDateFilterEnum.YESTERDAY, false))
        list.add(ReportDateFilter(R.string.last_seven_days, ReportsActivity.ReportDateFilterEnum.LAST_7_DAYS, false))
        list.add(ReportDateFilter(R.string.this_month, ReportsActivity.ReportDateFilterEnum.THIS_MONTH, false))
        list.add(ReportDateFilter(R.string.last_month, ReportsActivity.ReportDateFilterEnum.LAST_MONTH, false))
        // This year is the only entry marked selected, which makes it the starting range.
        list.add(ReportDateFilter(R.string.this_year, ReportsActivity.ReportDateFilterEnum.THIS_YEAR, selected = true))
        list.add(ReportDateFilter(R.string.last_year, ReportsActivity.ReportDateFilterEnum.LAST_YEAR, false))
        list.add(ReportDateFilter(R.string.custome, ReportsActivity.ReportDateFilterEnum.CUSTOM_DATE, false))
        list.add(ReportDateFilter(R.string.all_record, ReportsActivity.ReportDateFilterEnum.ALL_RECORD, false))
        return list
    }
}
