/*
 * Callback interface that passes the chosen date range as one String.
 */
package com.garvirix.shopkeeper.interfaces

interface OnDateRangeSelected {
    fun onDateRangeSelected(dateRange: String)
}
