/*
 * Receives a Party to edit or delete, with one method each.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface PartyCallbackListener {
    fun onEdit(party: Party)
    fun onDelete(party: Party)
}
