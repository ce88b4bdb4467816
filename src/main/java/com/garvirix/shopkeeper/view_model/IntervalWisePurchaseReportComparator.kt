/*
 * Orders purchase report rows by startEndTimestamp with the arguments swapped. The second row is
 * compared to the first, so larger values come first.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.report_models.PurchaseReportModel
import java.util.Comparator

class IntervalWisePurchaseReportComparator : Comparator<PurchaseReportModel> {
    override fun compare(daySalesReport1: PurchaseReportModel, daySalesReport2: PurchaseReportModel): Int {
        return daySalesReport2.startEndTimestamp.compareTo(daySalesReport1.startEndTimestamp)
    }
}
