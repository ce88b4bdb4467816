/*
 * Holds one report row: a list of display cells plus an optional link to transaction ids, a party
 * or a product entity. Each constructor sets the cell list and exactly one kind of link, and
 * leaves the other links at their defaults.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.Party
import java.io.Serializable

class ColumnValue : Serializable {
    class Column : Serializable {
        var title: String? = null
        var detail: Any? = null
        /**
         * A value of 0 means no colour has been set, because neither constructor assigns the
         * colours.
         */
        var textColor = 0
        var backgroundColor = 0

        constructor(title: String, detail: Any) {
            this.title = title
            this.detail = detail
        }

        constructor(title: String?) {
            this.title = title
        }
    }

    var columnValue: MutableList<Column>
    var transactionIds: ArrayList<String>? = null
    var party: Party? = null
        /**
         * Outside code can read party but can set it only through the party constructor.
         */
        private set
    var product: ReportEntity? = null

    constructor(columnValues: MutableList<Column>, transactionIds: ArrayList<String>?) {
        columnValue = columnValues
        this.transactionIds = transactionIds
    }

    constructor(columnValues: MutableList<Column>, transactionId: String) {
        columnValue = columnValues
        // Wraps a single id in a new one-element list, so transactionIds is never null after this
        // constructor runs.
        transactionIds = ArrayList<String>()
        transactionIds!!.add(transactionId)
    }

    constructor(columnValues: MutableList<Column>, party: Party?) {
        columnValue = columnValues
        this.party = party
    }

    constructor(columnValues: MutableList<Column>, product: ReportEntity?) {
        columnValue = columnValues
        this.product = product
    }
}
