/*
 * Implements the product data source over a local database, turning product, quantity and category
 * rows into `Product` objects ready for the UI and for sync. Most reads load the matching products
 * first, then attach to each one its quantity rows and its category, looked up by slug. Writes
 * follow a fixed order: insert the row to get a local id, stamp business info with that id, save
 * the row again, read back its slug, then insert the linked quantity row under that slug.
 * Stock-worth totals key product prices by slug in a map and walk every quantity row of the
 * business. The database is nullable and every call is a safe call, so without a database reads
 * give null or empty results and writes do nothing.
 */
package com.garvirix.shopkeeper.database.datasource

import androidx.sqlite.db.SimpleSQLiteQuery
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.datasource_interface.ProductsDataSource
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.model.OutOfStockProducts
import com.garvirix.shopkeeper.model.StockWorth
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.StringUtils

class ProductsDataSourceImp internal constructor(private val database: ShopkeeperDatabase?) :
    BaseLocalDbDataSource(), ProductsDataSource {
    /**
     * Attaches to each product only its quantity row for the given warehouse (null if it has none
     * there), plus its category; a null product list comes back as an empty list, not null.
     */
    override suspend fun getAllProducts(wareHouseId: String?, businessSlug: String?): List<Product>? {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            businessSlug
        )
        if (products != null) {
            for (product in products) {
                product?.productQuantities =
                    database?.productQuantitiesDao?.getProductQuantity(
                        wareHouseId, product.slug
                    )
                product?.productCategory = database?.categoryDao?.getCategoryBySlug(
                    product?.categorySlug
                )
            }
        }
        return products ?: ArrayList()
    }

    /**
     * Without a warehouse, each product gets all of its quantity rows in `allQuantities` instead
     * of a single `productQuantities` row.
     */
    override suspend fun getAllProducts(businessSlug: String?): List<Product>? {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            businessSlug
        )
        if (products != null) {
            for (product in products) {
                product?.allQuantities =
                    database?.productQuantitiesDao?.getProductQuantity(product.slug)
                product?.productCategory = database?.categoryDao?.getCategoryBySlug(
                    product?.categorySlug
                )
            }
        }
        return products ?: ArrayList()
    }

    /**
     * Products are chosen by the warehouse's business, and each one's quantity is that warehouse's
     * row.
     */
    override suspend fun getAllProducts(wareHouse: WareHouse?): List<Product>? {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            wareHouse?.businessSlug
        )
        if (products != null) {
            for (product in products) {
                val productQuantity = database?.productQuantitiesDao?.getProductQuantity(
                    wareHouse?.slug, product?.slug
                )
                product?.productQuantities = productQuantity
                // Fills both fields so callers reading either one see the same single row; with no
                // row in this warehouse, both stay null.
                product?.allQuantities = if (productQuantity != null) listOf(productQuantity) else null
                product?.productCategory = database?.categoryDao?.getCategoryBySlug(
                    product?.categorySlug
                )
            }
        }
        return products ?: ArrayList()
    }

    /**
     * Returns the stored product's slug, or null when nothing was stored, and links the optional
     * quantity row to it.
     */
    override suspend fun insert(product: Product?, businessSlug: String?, userSlug: String?): String? {
        val dao = database?.productDao
        // The DAO's insert result becomes the local id; the product must carry this id before
        // `updateProduct` so the second save writes the same row.
        val localId = NumberParser.toInt(product?.let { dao?.addNewProduct(it) })
        //SET LOCAL ID
        product?.id = localId
        // Business info is stamped only after the insert, because it takes the newly issued local
        // id as a string.
        setBusinessInfo(product, localId.toString(), false, businessSlug, userSlug)
        product?.let { dao?.updateProduct(it) }
        // The slug is read back from the saved row, not taken from the object, so the quantity row
        // points at the value stored for this local id.
        val slug = dao?.getExternalIdByLocalId(localId)
        product?.productQuantities?.productSlug = slug
        product?.productQuantities?.let {
            // The quantity row follows the same insert, stamp, update sequence as the product,
            // with its own local id.
            val quantityLocalId: Int = NumberParser.toInt(
                database?.productQuantitiesDao
                    ?.addNewProductQuantity(it)
            )
            product.productQuantities?.id = quantityLocalId
            setBusinessInfo(
                product.productQuantities,
                quantityLocalId.toString(),
                false,
                businessSlug,
                userSlug
            )
            database?.productQuantitiesDao
                ?.updateProductQuantity(it)
        }
        return slug
    }

    /**
     * Saves the product, then saves or creates its quantity row, and returns the product's slug.
     */
    override suspend fun update(product: Product?, businessSlug: String?, userSlug: String?): String? {
        product?.let { database?.productDao?.updateProduct(it) }
        if (product?.productQuantities == null) return product?.slug
        // A quantity id above zero marks a row that already exists; zero or less means it has
        // never been inserted.
        if (product.productQuantities?.id!! > 0) {
            database?.productQuantitiesDao?.updateProductQuantity(product.productQuantities!!)
        } else {
            val quantityID: Int =
                NumberParser.toInt(database?.productQuantitiesDao?.addNewProductQuantity(product.productQuantities!!))
            setBusinessInfo(
                product.productQuantities,
                quantityID.toString(),
                false,
                businessSlug,
                userSlug
            )
            product.productQuantities?.id = quantityID
            database?.productQuantitiesDao?.updateProductQuantity(product.productQuantities!!)
        }
        return product.slug
    }

    /**
     * Worth is summed over quantity rows, not over products, so a product stocked in several
     * warehouses counts once per row.
     */
    override suspend fun getTotalStockWorth(businessSlug: String?): StockWorth? {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            businessSlug
        )
        // Maps slug to product for the price lookups below; if two products share a slug, the
        // later one wins.
        val hashMap: MutableMap<String?, Product?> = HashMap()
        if (products != null) {
            for (product in products) {
                hashMap[product?.slug] = product
            }
        }
        var totalWorthInPurchasePrice = 0.0
        var totalWorthInSellingPrice = 0.0
        var quantityInHand = 0.0
        val quantities = database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        if (quantities != null) {
            for (quantity in quantities) {
                // Quantity in hand counts every row, even one whose product is missing from the
                // map and so adds 0 to both worth totals.
                quantityInHand += quantity.currentQuantity
                val currentQuantity = quantity.currentQuantity
                val product = hashMap[quantity.productSlug]
                // Example: a row with current quantity 5 for a product with average purchase price
                // 10 and retail price 15 adds 50 here and 75 below.
                totalWorthInPurchasePrice +=
                    currentQuantity * (product?.averagePurchasePrice ?: 0.0)
                totalWorthInSellingPrice += currentQuantity * (product?.retailPrice ?: 0.0)
            }
        }
        return StockWorth(
            totalWorthInPurchasePrice,
            totalWorthInSellingPrice,
            if (products == null) 0 else products.size,
            quantityInHand
        )
    }

    /**
     * Opening worth is each quantity row's opening quantity times its product's opening purchase
     * price.
     */
    override suspend fun getOpeningStockWorth(businessSlug: String?): Double {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            businessSlug
        )
        val openingPurchasePriceHashMap: MutableMap<String?, Double?> = HashMap()
        if (products != null) {
            for (product in products) {
                openingPurchasePriceHashMap[product?.slug] = product?.openingQuantityPurchasePrice
            }
        }
        var openingWorth = 0.0
        val quantities = database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        if (quantities != null) {
            for (quantity in quantities) {
                val openingQuantity = quantity.openingQuantity
                val purchasePrice = openingPurchasePriceHashMap[quantity.productSlug]
                // Rows with no product, or a product with no opening price, add nothing. Example:
                // opening quantity 4 at price 2.5 adds 10.
                if (purchasePrice != null) {
                    openingWorth += openingQuantity * purchasePrice
                }
            }
        }
        return openingWorth
    }

    /**
     * Like the opening total, but uses current quantity and average purchase price; rows without a
     * price are skipped.
     */
    override suspend fun getTotalStockPurchaseWorth(businessSlug: String?): Double {
        val products = database?.productDao?.allProductsWithoutProviderSync(
            businessSlug
        )
        val currentPurchasePriceHashMap: MutableMap<String?, Double?> = HashMap()
        if (products != null) {
            for (product in products) {
                currentPurchasePriceHashMap[product?.slug] = product?.averagePurchasePrice
            }
        }
        var currentWorth = 0.0
        val quantities = database?.productQuantitiesDao?.getAllQuantities(businessSlug)
        if (quantities != null) {
            for (quantity in quantities) {
                val currentQuantity = quantity.currentQuantity
                val currentPurchasePrice = currentPurchasePriceHashMap[quantity.productSlug]
                if (currentPurchasePrice != null) {
                    currentWorth += currentQuantity * currentPurchasePrice
                }
            }
        }
        return currentWorth
    }

    override suspend fun getOutOfStockProductsCount(businessSlug: String?): List<OutOfStockProducts>? {
        return database?.productQuantitiesDao?.getOutOfStockProductCount(
            businessSlug
        )
    }

    /**
     * Resolves scanned barcodes to products and sets how many of each were scanned as the cart
     * quantity; an empty or null scan list gives null.
     */
    override suspend fun getProductsByDigitalId(
        scannedBarCodes: ArrayList<String>?,
        wareHouseId: String?,
        businessSlug: String?
    ): List<Product>? {
        if (scannedBarCodes == null || scannedBarCodes.isEmpty()) return null
        // Counts how often each barcode appears. Example: scans ["A","B","A"] give A→2 and B→1.
        val hashMap: MutableMap<String?, Int?> = HashMap()
        for (digitalId in scannedBarCodes) {
            var selectedQuantity = hashMap[digitalId]
            if (selectedQuantity == null) {
                selectedQuantity = 0
            }
            selectedQuantity++
            hashMap[digitalId] = selectedQuantity
        }
        val products = database?.productDao?.findProductByDigitalID(
            scannedBarCodes, businessSlug
        ) ?: return null
        for (product in products) {
            product.productQuantities = database?.productQuantitiesDao?.getProductQuantity(
                wareHouseId, product.slug
            )
            product.productCategory = database?.categoryDao?.getCategoryBySlug(
                product.categorySlug
            )
            // A product whose digital id was not counted gets 0.
            product.selectedQuantityInCart = hashMap[product.digitalId] ?: 0
        }
        return products
    }

    /**
     * Builds the search SQL step by step, adding each filter clause only when it applies, then
     * pages and sorts the result.
     */
    override suspend fun searchProducts(
        query: String?,
        productFiltersEnum: ProductFiltersEnum,
        wareHouseId: String?,
        pageSize: Int,
        pageNo: Int,
        category: Category?,
        productTypeEnum: ProductTypeEnum?,
        businessSlug: String?
    ): List<Product>? {
        val searchParam = StringUtils.removeEscapeChar(query)
        // User supplied values are bound as query arguments, in the order they appear in the SQL
        val args = ArrayList<Any?>()
        var titleSearchQuery: String? = null
        if (!searchParam.isNullOrEmpty()) titleSearchQuery = " and title like ? "
        var productQuantityFilter: String? = null
        // The product type is written into the SQL from the enum's own value, so it takes no bound
        // argument.
        if (productTypeEnum != null) productQuantityFilter = " and type_id = " + productTypeEnum.value
        // Each filter compares a warehouse's current quantity, so it is used inside the warehouse
        // subquery below, never on its own.
        val productFilterQuery = when (productFiltersEnum) {
            ProductFiltersEnum.FILTER_ALL_PRODUCTS -> ""
            ProductFiltersEnum.FILTER_GRATER_THEN_MINIMUM_QUANTITY -> " and current_quantity >  minimum_quantity "
            ProductFiltersEnum.FILTER_GRATER_THEN_ZERO_QUANTITY -> " and current_quantity > 0 "
            ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY -> " and current_quantity <= minimum_quantity "
            ProductFiltersEnum.FILTER_WITH_ZERO_QUANTITY -> " and current_quantity <= 0 "
        }
        // The subquery keeps products that have a quantity row in the given warehouse matching the
        // chosen quantity filter.
        val warehouseFilterQuery =
            " and slug in (select product_slug from ProductQuantities where warehouse_slug=? " + productFilterQuery + ")"
        var categoryFilterQuery: String? = null
        if (category != null) categoryFilterQuery =
            " and category_slug = ?"
        // Example: page size 20 and page 2 give `LIMIT 20 OFFSET 40`.
        val limitOffSet =
            " LIMIT " + pageSize + " OFFSET " + pageSize * pageNo // Pages start with zero
        var sqlQuery = "select * from  `Product` where status_id=0 "
        if (!searchParam.isNullOrEmpty()) {
            sqlQuery += titleSearchQuery
            args.add("%$searchParam%")
        }
        if (!productQuantityFilter.isNullOrEmpty()) {
            sqlQuery += productQuantityFilter
        }
        // With FILTER_ALL_PRODUCTS the filter text is empty, so the warehouse subquery and its
        // warehouse argument are both left out and products from every warehouse can match.
        if (!productFilterQuery.isNullOrEmpty()) {
            sqlQuery += warehouseFilterQuery
            args.add(wareHouseId)
        }
        // A category with an empty id or slug "-1" adds no category clause and no argument.
        if (category != null && !StringUtils.isEmptyId(category.slug) && category.slug != "-1") {
            sqlQuery += categoryFilterQuery
            args.add(category.slug)
        }
        sqlQuery += getBusinessFilterQuery(businessSlug)
        sqlQuery += " ORDER BY title ASC"
        // Paging is added only when the page number is zero or more and the page size is positive;
        // otherwise every match is returned.
        if (pageNo > -1 && pageSize > 0) {
            sqlQuery += limitOffSet
        }
        if (sqlQuery.isEmpty()) return ArrayList()
        MyLogger.d(sqlQuery)
        val simpleSQLiteQuery = SimpleSQLiteQuery(sqlQuery, args.toArray())
        val products = database?.productDao?.allProducts(simpleSQLiteQuery) ?: return null
        for (product in products) {
            // A product with no quantity row in this warehouse gets a new empty
            // `ProductQuantities`, not null.
            product.productQuantities =
                database?.productQuantitiesDao?.getProductQuantity(wareHouseId, product.slug)
                    ?: ProductQuantities()
            product.productCategory = database?.categoryDao?.getCategoryBySlug(
                product.categorySlug
            )
        }
        return products
    }

    /**
     * With a warehouse id, the product gets that warehouse's quantity row; with an empty id it
     * gets all of its quantity rows instead.
     */
    override suspend fun findProductWithQuantityByIdSync(
        productId: String?,
        wareHouseId: String?
    ): Product? {
        val product = database?.productDao?.findProductBySlug(productId) ?: return null
        if (!StringUtils.isEmptyId(wareHouseId)) product.productQuantities =
            database?.productQuantitiesDao?.getProductQuantity(
                wareHouseId, product.slug!!
            ) else product.allQuantities =
            database?.productQuantitiesDao?.getProductQuantity(product.slug)
        product.productCategory = database?.categoryDao?.getCategoryBySlug(
            product.categorySlug
        )
        return product
    }

    override suspend fun findProductBySlugSuspend(productSlug: String?): Product? {
        return database?.productDao?.findProductBySlugSuspend(productSlug)
    }

    /**
     * Stores imported products one at a time in the same order as `insert`; returns false only for
     * a null or empty list.
     */
    override suspend fun saveProductsInDatabase(
        importedProducts: ArrayList<Product>?,
        wareHouseId: String?,
        businessSlug: String?,
        userSlug: String?
    ): Boolean {
        if (importedProducts.isNullOrEmpty()) return false
        for (product in importedProducts) {
            // Copies the slugs of the attached unit objects into the product's slug fields before
            // the insert, so the stored row holds them.
            product?.baseUnit?.let {
                product.baseUnitSlug = it.slug
            }
            product?.openingQuantityUnit?.let {
                product.openingQuantityUnitSlug = it.slug
            }
            product?.minimumQuantityUnit?.let {
                product.minimumQuantityUnitSlug = it.slug
            }
            val dao = database?.productDao
            val localId = NumberParser.toInt(product?.let { dao?.addNewProduct(it) })
            //SET LOCAL ID
            product?.id = localId
            setBusinessInfo(product, localId.toString(), false, businessSlug, userSlug)
            product?.let { dao?.updateProduct(it) }
            val slug = dao?.getExternalIdByLocalId(localId)
            // A product without quantities is still stored; only its quantity step is skipped.
            val quantity: ProductQuantities = product?.productQuantities ?: continue
            // Every imported quantity is assigned to the given warehouse and linked to the slug
            // read back from the stored product.
            quantity.wareHouseSlug = wareHouseId
            quantity.productSlug = slug
            val quantityLocalId: Int =
                NumberParser.toInt(database?.productQuantitiesDao?.addNewProductQuantity(quantity))
            setBusinessInfo(quantity, quantityLocalId.toString(), false, businessSlug, userSlug)
            quantity.id = quantityLocalId
            database?.productQuantitiesDao?.updateProductQuantity(quantity)
        }
        return true
    }

    /*  === Begin: Sync features ===  */
    override suspend fun addOrUpdate(syncedProducts: List<Product>?) {
        syncedProducts ?: return
        for (product in syncedProducts) {
            val productDao = database?.productDao ?: continue
            // A missing id is treated as 0, so that product is inserted as new; an existing one
            // takes the local id so the update hits its row.
            val productId = productDao.getProductIdBySlug(product?.slug) ?: 0
            if (productId > 0) {
                product?.id = productDao.getProductIdBySlug(product?.slug)!!
                productDao.updateProduct(product)
            } else {
                productDao.addNewProduct(product)
            }
        }
    }

    override suspend fun getAllProductsToBeSync(businessSlug: String?): List<Product>? {
        return database?.productDao?.getProductsToBeSync(businessSlug)
    }

    /**
     * Like `getAllProductsToBeSync`, but also attaches every quantity row and the category to each
     * product.
     */
    override suspend fun getAllProductWithQuantitiesToBeSync(businessSlug: String?): List<Product>? {
        val products = database?.productDao?.getProductsToBeSync(businessSlug)
            ?: return null
        for (product in products) {
            product?.allQuantities = database?.productQuantitiesDao?.getProductQuantity(
                product?.slug
            )
            product?.productCategory = database?.categoryDao?.getCategoryBySlug(
                product?.categorySlug
            )
        }
        return products
    }
    /*  === End: Sync features ===  */

    override suspend fun getTotalQuantityInHand(businessSlug: String?): Double? {
        // Sums the available quantity over every product slug of the business.
        val productSlug = database?.productDao?.getProductsSlugs(businessSlug)
        return try {
            // With no quantity DAO this returns null; any exception from the query is logged and
            // gives 0.0 instead.
            val productQuantities = database?.productQuantitiesDao ?: return null
            productQuantities.getSumOfAvailableQuantity(productSlug)
        } catch (e: Exception) {
            MyLogger.logException(e)
            0.0 // In case of any error
        }
    }

    override suspend fun getTotalProducts(businessSlug: String?): Int? {
        return database?.productDao?.getTotalProducts(
            businessSlug
        )
    }

    override suspend fun getAlRecipes(businessSlug: String?): List<Product>? {
        return database?.productDao?.getRecipes(businessSlug)
    }
}
