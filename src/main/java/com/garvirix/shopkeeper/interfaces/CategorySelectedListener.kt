/*
 * Single-method callback reporting which Category entity was selected.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Category

interface CategorySelectedListener {
    fun onCategorySelected(category: Category)
}
