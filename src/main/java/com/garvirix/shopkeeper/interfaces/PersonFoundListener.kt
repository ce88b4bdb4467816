/*
 * Callback delivering a single Party, possibly null, named defaultVendor in the signature.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Party

interface PersonFoundListener {
    fun onPersonFound(defaultVendor: Party?)
}
