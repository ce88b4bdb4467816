/*
 * Serializable holder that pairs a customer party with that customer's product stats; both fields
 * start null.
 */
package com.garvirix.shopkeeper.model.report_models

import com.garvirix.shopkeeper.database.entities.Party
import java.io.Serializable

class CustomerProductsStats : Serializable {
    var customer: Party? = null
    var productStats: ProductStats? = null
}
