/*
 * Reports a selected list position together with its ColumnValue.Column data.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.report_models.ColumnValue

interface OnListItemSelected {
    fun onItemSelected(position: Int, data: ColumnValue.Column)
}
