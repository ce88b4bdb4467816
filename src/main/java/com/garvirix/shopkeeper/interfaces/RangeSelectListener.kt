/*
 * Reports a selected date range as start and end Long values.
 */
package com.garvirix.shopkeeper.interfaces

interface RangeSelectListener {
    fun onDateRangeSelected(start: Long, end: Long)
}
