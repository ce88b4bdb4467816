/*
 * Ranks customer stats highest first by one figure chosen from the filter.
 * ADDITIONAL_FILTER_TOP_PURCHASED uses totalPurchase, and ADDITIONAL_FILTER_TOP_CASH_PAID uses
 * totalPaid. Every other value, including null, falls back to totalPending.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.CustomerStats
import java.util.Comparator

class TopCustomersComparator(private val additionalFilter : ReportAdditionalFilterEnum?) : Comparator<CustomerStats> {
    override fun compare(c1: CustomerStats, c2: CustomerStats): Int {
        return when(additionalFilter) {
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PURCHASED -> return c2.totalPurchase.compareTo(c1.totalPurchase)
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_CASH_PAID -> return c2.totalPaid.compareTo(c1.totalPaid)
            else -> return c2.totalPending.compareTo(c1.totalPending)
        }
    }
}
