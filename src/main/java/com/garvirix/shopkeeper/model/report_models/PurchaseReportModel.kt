/*
 * Holds only the start-end timestamp label of a purchase report.
 */
package com.garvirix.shopkeeper.model.report_models

class PurchaseReportModel(val startEndTimestamp: String)
