/*
 * Callback interface that hands a list of HelpModel objects to its implementer.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.HelpModel

interface AllHelpsFoundListener {
    fun onAllHelpsFound(helps: ArrayList<HelpModel>)
}
