/*
 * Callback delivering a List of found Party entities.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface PersonsFoundListener {
    fun onPersonsFound(parties: List<Party>)
}
