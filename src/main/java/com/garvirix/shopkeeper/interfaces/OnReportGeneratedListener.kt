package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.ReportData

interface OnReportGeneratedListener {
    /**
     * Delivers the finished ReportData, or null when no report was made.
     */
    fun onReportGenerated(reportData: ReportData?)
}
