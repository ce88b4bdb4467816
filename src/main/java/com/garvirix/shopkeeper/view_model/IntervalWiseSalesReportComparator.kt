/*
 * Orders sales report rows by startEndTimestamp with the arguments swapped, so larger values come
 * first in the sorted list.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.report_models.SalesReportModel
import java.util.Comparator

class IntervalWiseSalesReportComparator : Comparator<SalesReportModel> {
    override fun compare(daySalesReport1: SalesReportModel, daySalesReport2: SalesReportModel): Int {
        return daySalesReport2.startEndTimestamp.compareTo(daySalesReport1.startEndTimestamp)
    }
}
