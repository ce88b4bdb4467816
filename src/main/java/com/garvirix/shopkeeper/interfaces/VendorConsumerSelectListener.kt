package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

/** Receives the customer or vendor the user picked from a list. */
interface VendorConsumerSelectListener {
    fun onCustomerSelected(customer: Party)
}
