/*
 * Serializable container pairing a stored transaction with mutable previous and remaining amounts.
 */
package com.garvirix.shopkeeper.receipt

import com.garvirix.shopkeeper.database.entities.DbTransaction
import java.io.Serializable

data class InvoiceInfoContainer(
    val dbTransaction: DbTransaction,
    var previous: Double,
    var remaining: Double,
): Serializable
