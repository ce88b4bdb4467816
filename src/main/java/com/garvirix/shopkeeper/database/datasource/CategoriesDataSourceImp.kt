/*
 * Serves CategoryDataSource reads and writes from the Room categoryDao, building raw SQL for
 * searches and passing other calls straight to the DAO. The database may be null, and then every
 * call skips the DAO and returns null, an empty list, the input's slug or true. Inserting takes
 * two steps: the insert gives the row id, setBusinessInfo from the base class fills the business
 * fields using that id, and an update saves them. addOrUpdate merges incoming lists by slug,
 * updating rows that exist and inserting the rest.
 */
package com.garvirix.shopkeeper.database.datasource

import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.datasource_interface.CategoryDataSource
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils

class CategoriesDataSourceImp(private val database: ShopkeeperDatabase?) : BaseLocalDbDataSource(), CategoryDataSource {
    override suspend fun getAllCategories(query: String?, categoryTypeEnum: CategoryTypeEnum, businessSlug: String?): List<Category> {
        var query = query
        query = StringUtils.removeEscapeChar(query)
        var getAllProductCategoryQuery = "select * from 'Category' "
        // The type id is joined into the SQL text, while the search text is bound as arguments.
        val typeWhereQuery = " where type_id=" + categoryTypeEnum.type
        val searchQuery = " and (title like ?  or description like ?)"
        val bindArgs = ArrayList<Any?>()
        getAllProductCategoryQuery += typeWhereQuery
        // The search clause is added only for non-empty text, with one argument each for title and
        // description. For "tea", "%tea%" is bound twice.
        if (!(query == null || TextUtils.isEmpty(query) == true)) {
            getAllProductCategoryQuery += searchQuery
            bindArgs.add("%$query%")
            bindArgs.add("%$query%")
        }
        // An empty businessSlug adds no filter, so categories of every business match. For "o'k"
        // the clause becomes business_slug is 'o''k'.
        getAllProductCategoryQuery += getBusinessFilterQuery(businessSlug)
        getAllProductCategoryQuery += " ORDER BY title ASC"
        // bindArgs holds 0 or 2 values, matching the number of ? placeholders added above.
        val query1 = SimpleSQLiteQuery(getAllProductCategoryQuery, bindArgs.toArray())
        return database?.categoryDao?.allCategories(query1) ?: ArrayList()
    }

    /**
     * Returns true whenever category is non-null, even if the database is null and nothing was
     * deleted.
     */
    override suspend fun delete(category: Category?): Boolean {
        return if (category == null) {
            false
        } else {
            database?.categoryDao?.delete(category)
            true
        }
    }

    override suspend fun update(category: Category): String? {
        database?.categoryDao?.update(category)
        return category.slug
    }

    override suspend fun update(category: List<Category>) {
        database?.categoryDao?.updateAll(category)
    }

    /**
     * setBusinessInfo needs the id, which exists only after the insert, so the extra update is
     * what stores the fields it sets. If the insert returns 42, the slug argument is "42".
     */
    override suspend fun insert(category: Category, businessSlug: String, userSlug: String): String? {
        if (category.businessSlug == null) {
            category.businessSlug = businessSlug
        }
        val id: Long? = database?.categoryDao?.addNewCategory(category) // add current category
        category.id = NumberParser.toInt(id)
        setBusinessInfo(category, category.id.toString(), false, businessSlug, userSlug)
        //update current
        database?.categoryDao?.update(category)
        return category.slug
    }

    override suspend fun findById(categoryId: String): Category? {
        return database?.categoryDao?.getCategoryBySlug(categoryId)
    }

    override suspend fun updateAll(list: List<Category>?) {
        list?.let { database?.categoryDao?.updateAll(it) }
    }

    override suspend fun clearAllData() {
        database?.categoryDao?.clearAll()
    }

    override suspend fun clearAllBusinessData(businessSlug: String) {
        database?.categoryDao?.clearAll(businessSlug)
    }

    override suspend fun getAllCategoriesToBeSync(businessSlug: String): List<Category>? {
        return database?.categoryDao?.getCategoriesToBeSync(businessSlug)
    }

    /**
     * A null list counts as success, and the result is always true.
     */
    override suspend fun addOrUpdate(category: List<Category>?): Boolean {
        if (category == null) {
            return true
        }
        for (i in category.indices) {

            // With a null database every element is skipped.
            if (database == null) continue
            // check if a Category exist with same slug update else insert
            val categoryCheck = database.categoryDao.getCategoryIdBySlug(category[i].slug)
            // Only an id above zero counts as an existing row. The stored id is copied onto the
            // incoming object because Room's update matches rows by primary key.
            if (categoryCheck != null && categoryCheck > 0) {
                category[i].id = database.categoryDao.getCategoryIdBySlug(category[i].slug)!!
                database.categoryDao.update(category[i])
            } else {
                database.categoryDao.addNewCategory(category[i])
            }
        }
        return true
    }
    /**
     * Counts only product-type categories of the given business.
     */
    override suspend fun getTotalProductCategories(businessSlug: String): Int? {
        return database?.categoryDao?.getCountOfCategories(businessSlug, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type)
    }
}
