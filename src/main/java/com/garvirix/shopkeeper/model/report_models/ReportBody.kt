/*
 * Report table body with weighted column headers and their cell values.
 */
package com.garvirix.shopkeeper.model.report_models

import java.io.Serializable
import java.util.ArrayList

class ReportBody(var columnHeaders: ArrayList<ReportColumnHeader>,
                 var columnValues: ArrayList<ColumnValue>) : Serializable {

    val weightToPercentMultiplier: Double get() {
        var sum = 0.0
        for (r: ReportColumnHeader in columnHeaders) {
            sum += r.weight
        }
        // Header weights 1, 1 and 2 sum to 4, giving a multiplier of 25; a sum of zero or less
        // becomes 1 so the division cannot fail.
        if (sum <= 0) sum = 1.0
        return (100 / sum)
    }
}
