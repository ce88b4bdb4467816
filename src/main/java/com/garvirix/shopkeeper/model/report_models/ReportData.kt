/*
 * Serializable container for a whole report: a title, key-value header and footer rows, and a
 * table body that starts out empty.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.model.KeyValue

import java.io.Serializable
import java.util.ArrayList

class ReportData : Serializable {

    var headers = ArrayList<KeyValue>()
    var footers = ArrayList<KeyValue>()
    var reportBody: ReportBody = ReportBody(ArrayList<ReportColumnHeader>(), ArrayList<ColumnValue>())
    var reportTitle = ""


    fun addHeader(key: String, value: String) {
        headers.add(KeyValue(key, value))
    }

    /**
     * A null footer value is stored as an empty string.
     */
    fun addFooter(key: String, value: String?) {
        footers.add(KeyValue(key, value ?: ""))
    }
}
