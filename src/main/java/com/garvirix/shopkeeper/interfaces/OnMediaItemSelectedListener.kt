/*
 * Reports an EntityMedia that was selected or is to be deleted; both parameters accept null.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.EntityMedia

interface OnMediaItemSelectedListener {
    fun onItemSelected(it: EntityMedia?)
    fun onDelete(entityMedia: EntityMedia?)
}
