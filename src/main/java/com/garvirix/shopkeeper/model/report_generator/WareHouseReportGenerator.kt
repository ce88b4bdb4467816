package com.garvirix.shopkeeper.model.report_generator

import android.content.Context
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder

/** The stock report of the warehouse chosen in the filters (all warehouses when none is chosen). */
class WareHouseReportGenerator(
    reportInfoHolder: ReportInfoHolder,
    reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
) : StockReportGenerator(reportInfoHolder, reportAttributes) {

    override fun getWareHouseName(context: Context): String =
        reportInfoHolder.appliedFilters.selectedWarehouse?.title ?: context.getString(R.string.all_warehouse)
}
