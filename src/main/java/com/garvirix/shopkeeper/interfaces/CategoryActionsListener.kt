/*
 * Handles per-Category actions: select, delete, edit, and show its options; each method receives
 * the Category.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.database.entities.Category

interface CategoryActionsListener {
    fun onCategorySelected(item: Category)
    fun onDeleteCategory(item: Category)
    fun showCategoryOptions(item: Category)
    fun onEditCategory(category: Category)

}
