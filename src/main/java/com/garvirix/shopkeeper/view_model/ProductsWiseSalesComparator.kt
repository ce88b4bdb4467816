/*
 * Ranks product stats highest first. It uses profit when the filter is
 * ADDITIONAL_FILTER_TOP_PROFIT. For any other filter, including null, it uses
 * getNetSalesQuantity(null). Comparing p2 to p1 puts the larger value first.
 */
package com.garvirix.shopkeeper.view_model

import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.report_models.ProductStats
import java.util.Comparator

class ProductsWiseSalesComparator(private val additionalFilterEnum: ReportAdditionalFilterEnum?) : Comparator<ProductStats> {
    override fun compare(p1: ProductStats, p2: ProductStats): Int {
       return if(additionalFilterEnum != null && additionalFilterEnum==ReportAdditionalFilterEnum.ADDITIONAL_FILTER_TOP_PROFIT){
            return p2.profit.compareTo(p1.profit)
        }else{
           return p2.getNetSalesQuantity(null).compareTo(p1.getNetSalesQuantity(null))
       }
    }
}
