/*
 * Adds two extension functions that link report filters to interval groupings. One turns a
 * ReportAdditionalFilterEnum into a ReportIntervalGroupingEnum, and the other gives a grouping its
 * localized label.
 */
package com.garvirix.shopkeeper.enums

import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum

/**
 * Maps the day-wise, weekly, monthly and yearly filters to their groupings; any other filter value
 * falls to MONTHLY.
 */
fun ReportAdditionalFilterEnum.toReportDurationEnum(): ReportIntervalGroupingEnum{
    return when(this){

    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_MONTHLY_REPORT -> ReportIntervalGroupingEnum.MONTHLY
    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_DAY_WISE_REPORT -> ReportIntervalGroupingEnum.DAILY
    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_YEARLY_REPORT ->  ReportIntervalGroupingEnum.YEARLY
    ReportAdditionalFilterEnum.ADDITIONAL_FILTER_WEEKLY_REPORT ->  ReportIntervalGroupingEnum.WEEKLY
        else -> ReportIntervalGroupingEnum.MONTHLY
    }
}

 /**
  * This function takes a parameter, so it overloads toString rather than replacing it. It has no
  * else branch, so adding a grouping constant stops compilation here until the new constant gets a
  * label.
  */
 fun ReportIntervalGroupingEnum.toString(context: Context): String{

     return when(this) {
         ReportIntervalGroupingEnum.MONTHLY -> context.getString(R.string.monthly)
         ReportIntervalGroupingEnum.DAILY -> context.getString(R.string.daily)
         ReportIntervalGroupingEnum.WEEKLY -> context.getString(R.string.weekly)
         ReportIntervalGroupingEnum.YEARLY -> context.getString(R.string.yearly)
     }
}
