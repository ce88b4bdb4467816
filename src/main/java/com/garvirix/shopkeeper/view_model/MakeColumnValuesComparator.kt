/*
 * Sorts entries ascending by the number before the first "-" in startEndTimestamp, so "100-200"
 * sorts as 100. A null timestamp or a non-numeric prefix throws.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.report_models.ProfitLoseMap
import java.util.Comparator

class MakeColumnValuesComparator : Comparator<ProfitLoseMap> {
    override fun compare(o1: ProfitLoseMap, o2: ProfitLoseMap): Int {
        val t1 = o1.startEndTimestamp!!.split("-").first().toLong()
        val t2 = o2.startEndTimestamp!!.split("-").first().toLong()
        return t1.compareTo(t2)
    }
}
