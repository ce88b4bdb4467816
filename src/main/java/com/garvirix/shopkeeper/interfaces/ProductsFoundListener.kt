/*
 * Callback delivering the found Product entities as a List.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Product

interface ProductsFoundListener {
    fun onAllProductsFound(productsList: List<Product>)
}
