/*
 * Wraps a mutable list of selected transaction id strings in a Serializable object.
 */
package com.garvirix.shopkeeper.model

import java.io.Serializable

class TransactionIdsModel : Serializable {

    var selectedIds = ArrayList<String>()
}
