/*
 * Pairs a store product id with its type string, such as subs or inapp.
 */
package com.garvirix.shopkeeper.inapp_purchase

data class ProductIds(val productId: String, val productType: String)
