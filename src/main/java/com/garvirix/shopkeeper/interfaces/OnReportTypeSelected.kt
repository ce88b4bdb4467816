/*
 * Callback reporting the ReportTypeFilter chosen as the report type.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.ReportTypeFilter

interface OnReportTypeSelected {
    fun onReportTypeSelected(reportType: ReportTypeFilter)
}
