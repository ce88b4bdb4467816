/*
 * Product list callbacks: confirm picked products as a list, view or show options for one product,
 * and track the selection as a HashMap keyed by string.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Product

interface ProductSelectListener {
    fun onProductSelected(item: ArrayList<Product>)
    fun onViewProductDetail(item: Product)
    fun showProductOptions(item: Product)
    fun onSelectionChanged(selectedProducts: java.util.HashMap<String, Product>)
}
