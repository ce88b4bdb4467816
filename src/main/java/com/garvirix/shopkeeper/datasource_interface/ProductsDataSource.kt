package com.garvirix.shopkeeper.datasource_interface

import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.model.OutOfStockProducts
import com.garvirix.shopkeeper.model.StockWorth

/**
 * Local store of products, services and recipes. Implemented on the Room database by ProductsDataSourceImp.
 */
interface ProductsDataSource {

    suspend fun getAllProducts(wareHouseId: String?, businessSlug: String?): List<Product>?

    suspend fun getAllProducts(businessSlug: String?): List<Product>?

    suspend fun getAllProducts(wareHouse: WareHouse?): List<Product>?

    suspend fun insert(product: Product?, businessSlug: String?, userSlug: String?): String?

    suspend fun update(product: Product?, businessSlug: String?, userSlug: String?): String?

    suspend fun getTotalStockWorth(businessSlug: String?): StockWorth?

    suspend fun getOpeningStockWorth(businessSlug: String?): Double

    suspend fun getTotalStockPurchaseWorth(businessSlug: String?): Double

    suspend fun getOutOfStockProductsCount(businessSlug: String?): List<OutOfStockProducts>?

    suspend fun getProductsByDigitalId(scannedBarCodes: ArrayList<String>?, wareHouseId: String?, businessSlug: String?): List<Product>?

    suspend fun searchProducts(query: String?, productFiltersEnum: ProductFiltersEnum, wareHouseId: String?, pageSize: Int, pageNo: Int, category: Category?, productTypeEnum: ProductTypeEnum?, businessSlug: String?): List<Product>?

    suspend fun findProductWithQuantityByIdSync(productId: String?, wareHouseId: String?): Product?

    suspend fun findProductBySlugSuspend(productSlug: String?): Product?

    suspend fun saveProductsInDatabase(importedProducts: ArrayList<Product>?, wareHouseId: String?, businessSlug: String?, userSlug: String?): Boolean

    suspend fun addOrUpdate(syncedProducts: List<Product>?)

    suspend fun getAllProductsToBeSync(businessSlug: String?): List<Product>?

    suspend fun getAllProductWithQuantitiesToBeSync(businessSlug: String?): List<Product>?

    suspend fun getTotalQuantityInHand(businessSlug: String?): Double?

    suspend fun getTotalProducts(businessSlug: String?): Int?

    suspend fun getAlRecipes(businessSlug: String?): List<Product>?
}
