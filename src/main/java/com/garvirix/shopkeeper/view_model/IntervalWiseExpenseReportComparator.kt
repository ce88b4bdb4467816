/*
 * Orders expense report rows by startEndTimestamp with the arguments swapped. The second row is
 * compared to the first, so larger values sort first.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.report_models.ExpenseReportModel
import java.util.Comparator

class IntervalWiseExpenseReportComparator : Comparator<ExpenseReportModel> {
    override fun compare(expenseReportModel1: ExpenseReportModel, expenseReportModel2: ExpenseReportModel): Int {
        return expenseReportModel2.startEndTimestamp.compareTo(expenseReportModel1.startEndTimestamp)
    }
}
