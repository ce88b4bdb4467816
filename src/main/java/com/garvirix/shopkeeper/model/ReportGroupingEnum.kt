package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.R

/** How a report's rows are grouped. */
enum class ReportGroupingEnum(val titleRes: Int) {
    REPORT_BY_PRODUCTS(R.string.product),
    REPORT_BY_PRODUCT_CATEGORY(R.string.product_category),
    REPORT_BY_PARTY(R.string.customer),
    REPORT_BY_PARTY_CATEGORY(R.string.customer_category),
    REPORT_BY_PARTY_AREA(R.string.customer_area)
}
