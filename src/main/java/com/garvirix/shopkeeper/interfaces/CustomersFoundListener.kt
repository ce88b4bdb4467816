/*
 * Callback delivering found Party entities as an ArrayList named customer.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface CustomersFoundListener {
    fun customersFound(customer: ArrayList<Party>)
}
