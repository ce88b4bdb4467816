/*
 * A titled report column whose weight feeds ReportBody's percent multiplier.
 */
package com.garvirix.shopkeeper.model.report_models

import java.io.Serializable

class ReportColumnHeader(val title: String, factor: Double) : Serializable {

    val weight: Double = factor
}
