/*
 * Callback handing over a list of Category entities once they are found.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Category

interface CategoriesFoundListener {
    fun onCategoriesFound(categories: List<Category>)
}
