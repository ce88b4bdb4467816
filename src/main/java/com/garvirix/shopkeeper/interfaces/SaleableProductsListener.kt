/*
 * Callback interface that delivers a list of SaleableProduct objects in one call.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.SaleableProduct

interface SaleableProductsListener {
    fun onProductsReceived(allProducts: ArrayList<SaleableProduct>)
}
