/*
 * Gives callers a product layer over ProductsDataSource. Most calls are tied to the active
 * business, and inserts, updates and imports also to the active user, both read through
 * BaseRepository. Gated methods return null, false or 0.0 when a slug is missing and skip the data
 * source. Lookups by id or slug and the sync write pass straight through. Three getAllProducts
 * overloads choose the scope: an explicit business slug, a warehouse, or the active business.
 */
package com.garvirix.shopkeeper.repository

import android.app.Application
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.model.OutOfStockProducts
import com.garvirix.shopkeeper.model.StockWorth
import javax.inject.Inject

class ProductsRepository @Inject constructor(
    context: Application,
    private val productsDataSource: ProductsDataSource
) : BaseRepository(context) {

    /**
     * A null slug short-circuits to null through let, without calling the data source.
     */
    suspend fun getAllProducts(businessSlug: String?): List<Product>? =
        businessSlug?.let { slug ->
            productsDataSource.getAllProducts(slug)
        }

    /**
     * Scopes by warehouse instead of business; a null warehouse gives null.
     */
    suspend fun getAllProducts(wareHouse: WareHouse?): List<Product>? = wareHouse?.let {
        productsDataSource.getAllProducts(it)
    }

    /**
     * Same query as the slug overload but with the active business; with no active business the
     * result is null.
     */
    suspend fun getAllProducts(): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null)
            productsDataSource.getAllProducts(activeBusinessSlug) else null
    }

    /**
     * Both slugs are required, else null; the product itself is passed on even if null.
     */
    suspend fun insert(product: Product?): String? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            productsDataSource.insert(product, activeBusinessSlug, activeUserSlug)
        } else null
    }

    /**
     * Gated like insert: both slugs must exist or the result is null without an update.
     */
    suspend fun update(product: Product?): String? {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            productsDataSource.update(product, activeBusinessSlug, activeUserSlug)
        } else null
    }

    /**
     * With no active business this gives null, while the Double totals below give 0.0.
     */
    suspend fun getTotalStockWorth(): StockWorth? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getTotalStockWorth(activeBusinessSlug)
        } else null
    }

    suspend fun getOpeningStockWorth(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getOpeningStockWorth(activeBusinessSlug)
        } else 0.0
    }

    suspend fun getTotalStockPurchaseWorth(): Double {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getTotalStockPurchaseWorth(activeBusinessSlug)
        } else 0.0
    }

    /**
     * Returns the data source's list of OutOfStockProducts for the active business, or null
     * without one.
     */
    suspend fun getOutOfStockProductsCount(): List<OutOfStockProducts>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getOutOfStockProductsCount(activeBusinessSlug)
        } else null
    }

    suspend fun getProductsByDigitalId(
        scannedBarCodes: ArrayList<String>?, wareHouseId: String?
    ): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            // scannedBarCodes and wareHouseId go through unchecked, null included; only the
            // business slug is required.
            productsDataSource.getProductsByDigitalId(
                scannedBarCodes, wareHouseId, activeBusinessSlug
            )
        } else null
    }

    suspend fun searchProducts(
        query: String?,
        productFiltersEnum: ProductFiltersEnum?,
        wareHouseId: String?,
        pageSize: Int,
        pageNo: Int,
        category: Category?,
        productTypeEnum: ProductTypeEnum?
    ): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()

        return if (activeBusinessSlug != null) {
            // A null productFiltersEnum becomes FILTER_ALL_PRODUCTS, so a caller that passes no
            // filter searches all products; the other arguments, null included, go through as
            // given.
            productsDataSource.searchProducts(
                query,
                productFiltersEnum ?: ProductFiltersEnum.FILTER_ALL_PRODUCTS,
                wareHouseId,
                pageSize,
                pageNo,
                category,
                productTypeEnum,
                activeBusinessSlug
            )
        } else null
    }

    /**
     * No slug is read, so this layer does not limit the lookup to the active business.
     */
    suspend fun findProductWithQuantityByIdSync(
        productId: String?,
        wareHouseId: String?
    ): Product? = productsDataSource.findProductWithQuantityByIdSync(productId, wareHouseId)

    /**
     * Passes the slug straight through with no business check.
     */
    suspend fun findProductBySlugSuspend(productSlug: String?): Product? =
        productsDataSource.findProductBySlugSuspend(productSlug)

    suspend fun saveProductsInDatabase(
        importedProducts: ArrayList<Product>?,
        wareHouseId: String?
    ): Boolean {
        val activeBusinessSlug = getActiveBusinessSlug()
        val activeUserSlug = getActiveUserSlug()
        // Both slugs gate the import and a missing one yields false; the product list and
        // warehouse id go on as given, null included.
        return if (activeBusinessSlug != null && activeUserSlug != null) {
            productsDataSource.saveProductsInDatabase(
                importedProducts,
                wareHouseId,
                activeBusinessSlug,
                activeUserSlug
            )
        } else false
    }

    /**
     * Writes the synced products without reading any slug.
     */
    suspend fun addOrUpdate(syncedProducts: List<Product>?) {
        productsDataSource.addOrUpdate(syncedProducts)
    }

    /**
     * With no active business the result is null; otherwise the data source's list of products to
     * sync.
     */
    suspend fun getAllProductsToBeSync(): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getAllProductsToBeSync(activeBusinessSlug)
        } else null
    }

    /**
     * Same gating as getAllProductsToBeSync, but the data source's query covers products with
     * their quantities.
     */
    suspend fun getAllProductWithQuantitiesToBeSync(): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            productsDataSource.getAllProductWithQuantitiesToBeSync(activeBusinessSlug)
        } else null
    }

    suspend fun getAllRecipies(): List<Product>? {
        val activeBusinessSlug = getActiveBusinessSlug()
        return if (activeBusinessSlug != null) {
            // Delegates to the data source's getAlRecipes with the active business, or returns
            // null without one.
            productsDataSource.getAlRecipes(activeBusinessSlug)
        } else null
    }

}
