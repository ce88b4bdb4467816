package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.ReportData

interface OnReportGeneratedListener {
    /**
     * Delivers the finished ReportData, which is never null.
     */
    fun onReportGenerated(reportData: ReportData)
}
