package com.garvirix.shopkeeper.database.datasource

import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.di.DaoProvider
import com.garvirix.shopkeeper.database.di.DatasourceProvider
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoriesDataSourceImpTest {

    @After
    fun close() = ShopkeeperDatabase.closeDatabase()

    @Test
    fun aSavedCategoryReadsBackBySlugAndSearch() = runBlocking {
        // wired as the Hilt modules wire it
        val dataSource = DatasourceProvider().provideCategoryDataSource(DaoProvider().getDatabase(RuntimeEnvironment.getApplication()))
        val category = Category().apply { title = "Green tea"; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }

        val slug = dataSource.insert(category, "biz1", "user1")!!

        assertEquals("Green tea", dataSource.findById(slug)?.title)
        val found = dataSource.getAllCategories("tea", CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS, "biz1")
        assertEquals(listOf(slug), found.map { it.slug })
        assertEquals(0, dataSource.getAllCategories("tea", CategoryTypeEnum.CATEGORY_TYPE_AREA, "biz1").size)
    }
}
