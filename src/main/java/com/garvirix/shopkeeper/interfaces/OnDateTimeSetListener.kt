/*
 * Callback reporting a chosen date and time as a single Long value.
 */
package com.garvirix.shopkeeper.interfaces

interface OnDateTimeSetListener {
    fun onDateSelected(selectedTimeInLong: Long)
}
