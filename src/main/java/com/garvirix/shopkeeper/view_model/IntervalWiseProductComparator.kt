/*
 * Sorts profit-and-loss entries ascending by the number before the first "-" in startEndTimestamp.
 * For example, "100-200" gives 100. A null timestamp or a non-numeric prefix throws.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.report_models.ProfitLoseMap
import java.util.Comparator

class IntervalWiseProductComparator : Comparator<ProfitLoseMap> {
    override fun compare(product1: ProfitLoseMap, product2: ProfitLoseMap): Int {
        val ts1 = product1.startEndTimestamp!!.split("-").first().toLong()
        val ts2 = product2.startEndTimestamp!!.split("-").first().toLong()
        return ts1.compareTo(ts2)
    }
}
