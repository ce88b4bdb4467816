/*
 * Wraps a nullable product list in a Serializable container.
 */
package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.database.entities.Product
import java.io.Serializable
import java.util.ArrayList

class ProductsSerializable(val products: ArrayList<Product>?) : Serializable
