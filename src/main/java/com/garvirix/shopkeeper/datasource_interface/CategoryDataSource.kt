package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.enums.CategoryTypeEnum

/**
 * Local store of categories and areas. Implemented on the Room database by CategoriesDataSourceImp.
 */
interface CategoryDataSource {

    suspend fun getAllCategories(query: String?, categoryTypeEnum: CategoryTypeEnum, businessSlug: String?): List<Category>

    suspend fun delete(category: Category?): Boolean

    suspend fun update(category: Category): String?

    suspend fun update(category: List<Category>)

    suspend fun insert(category: Category, businessSlug: String, userSlug: String): String?

    suspend fun findById(categoryId: String): Category?

    suspend fun updateAll(list: List<Category>?)

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun getAllCategoriesToBeSync(businessSlug: String): List<Category>?

    suspend fun addOrUpdate(category: List<Category>?): Boolean

    suspend fun getTotalProductCategories(businessSlug: String): Int?

    companion object {
        /** Stands for a category that is not set or no longer exists ("Other" in reports). */
        val OtherCategory: Category
            get() = Category().apply { title = "Other" }
    }
}
