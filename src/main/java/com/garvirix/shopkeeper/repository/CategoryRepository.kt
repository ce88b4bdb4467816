package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import javax.inject.Inject

/**
 * Categories and areas of the active business. Without an active business or user nothing is
 * read or written and null is returned.
 */
class CategoryRepository @Inject constructor(
    context: Application,
    private val categoryDataSource: CategoryDataSource
) : BaseRepository(context) {

    suspend fun getAllCategories(query: String?, categoryTypeEnum: CategoryTypeEnum): List<Category>? {
        val businessSlug = activeBusinessSlug ?: return null
        return categoryDataSource.getAllCategories(query, categoryTypeEnum, businessSlug)
    }

    /** Saves a new category and returns its slug. */
    suspend fun insert(category: Category): String? {
        val businessSlug = activeBusinessSlug ?: return null
        val userSlug = activeUserSlug ?: return null
        return categoryDataSource.insert(category, businessSlug, userSlug)
    }

    suspend fun update(category: Category): String? = categoryDataSource.update(category)

    suspend fun delete(category: Category?): Boolean = categoryDataSource.delete(category)

    suspend fun getAllCategoriesToBeSync(): List<Category>? {
        val businessSlug = activeBusinessSlug ?: return null
        return categoryDataSource.getAllCategoriesToBeSync(businessSlug)
    }

    suspend fun getTotalProductCategories(businessSlug: String): Int? =
        categoryDataSource.getTotalProductCategories(businessSlug)
}
