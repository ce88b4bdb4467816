/*
 * Requests picking a customer, vendor, party area or party category, and reports a chosen filter.
 */
package com.garvirix.shopkeeper.interfaces

interface FilterCallbackListener {
    fun selectCustomer()
    fun selectVendor()
    fun selectPartyArea()
    fun selectPartyCategory()
    fun onFilterSelected()
}
