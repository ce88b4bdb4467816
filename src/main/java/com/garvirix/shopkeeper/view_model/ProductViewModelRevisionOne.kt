package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.CategoryTypeEnum
import com.garvirix.shopkeeper.enums.EntityTypeEnum
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.fragments.ProductPageFragment
import com.garvirix.shopkeeper.network.repository.DeletedRecordsRepository
import com.garvirix.shopkeeper.repository.CategoryRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The products screen (also the product picker of the transaction screens): one page per product
 * category, the first listing all, for the selected warehouse, product type and stock filter. Its
 * pages share this ViewModel, and with it the cart of picked products.
 */
class ProductViewModelRevisionOne @Inject constructor(
    application: Application,
    private val categoryRepository: CategoryRepository,
    private val productsRepository: ProductsRepository,
    private val wareHouseRepository: WareHouseRepository,
    private val deletedRecordsRepository: DeletedRecordsRepository
) : BaseModuleViewModel(application) {

    var isSingleSelection = false
    var selectedProductFilter: ProductFiltersEnum = ProductFiltersEnum.FILTER_ALL_PRODUCTS
    var selectedWareHouse: WareHouse? = null
    var selectedProductType: ProductTypeEnum? = null
    var allowWarehouseChange = true
    var showingForTrType: Int = TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type

    /** The picked products (the cart), by slug. */
    val selectedProducts = HashMap<String, Product>()

    var quantityUnits: ArrayList<QuantityUnit> = arrayListOf()

    /** The pages, one per category, in the order of categories. */
    var fragments: List<ProductPageFragment> = emptyList()
        private set

    var pageTitles: List<String> = emptyList()
        private set

    var categories: ArrayList<Category> = arrayListOf()
        set(value) {
            field = value
            fragments = value.map { ProductPageFragment.newInstance(it) }
            pageTitles = value.map { it.title ?: "" }
        }

    /** The type shown; products when none was chosen. */
    @get:JvmName("selectedProductTypeEnumValue")
    val selectedProductTypeEnum: ProductTypeEnum
        get() = selectedProductType ?: ProductTypeEnum.TYPE_FINE_PRODUCT

    fun getSelectedProductTypeEnum(): ProductTypeEnum = selectedProductTypeEnum

    /** Recipes and services are not bought, so purchases offer products only. */
    fun isShowingForPurchaseTransaction(): Boolean =
        showingForTrType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type ||
                showingForTrType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type

    fun isAllowedWarehouseChange(): Boolean = allowWarehouseChange

    fun hasSelectedProductsInCart(): Boolean = selectedProducts.values.any { it.selectedQuantityInCart > 0 }

    fun findQuantityBySlug(unitSlug: String): QuantityUnit? = quantityUnits.firstOrNull { it.slug == unitSlug }

    /** "All" first, then the product categories. */
    fun loadCategories(): LiveData<List<Category>> {
        val data = MutableLiveData<List<Category>>()
        val allTitle = getApplication<Application>().getString(R.string.all)
        viewModelScope.launch(Dispatchers.IO) {
            val pages = arrayListOf(Category().apply { title = allTitle })
            categoryRepository.getAllCategories(null, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS)?.let { pages.addAll(it) }
            data.postValue(pages)
        }
        return data
    }

    /** One page of the category's products (all for the first page) matching the query. */
    fun searchProducts(query: String?, pageNo: Int, pageSize: Int, category: Category?): LiveData<List<Product>?> {
        val data = MutableLiveData<List<Product>?>()
        val filter = selectedProductFilter
        val wareHouseSlug = selectedWareHouse?.slug
        val productType = selectedProductTypeEnum
        val categoryFilter = category?.takeIf { !it.slug.isNullOrEmpty() }
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.searchProducts(query, filter, wareHouseSlug, pageSize, pageNo, categoryFilter, productType))
        }
        return data
    }

    /** Every product of the selected warehouse, e.g. for export. */
    val allProducts: LiveData<List<Product>?>
        get() {
            val data = MutableLiveData<List<Product>?>()
            val wareHouse = selectedWareHouse
            viewModelScope.launch(Dispatchers.IO) {
                data.postValue(productsRepository.getAllProducts(wareHouse))
            }
            return data
        }

    /** Saves products read from a sheet into the selected warehouse; posts whether they were saved. */
    fun saveProductsInDatabase(products: ArrayList<Product>?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        val wareHouseSlug = selectedWareHouse?.slug
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.saveProductsInDatabase(products, wareHouseSlug))
        }
        return data
    }

    /** Records the product's deletion for sync. */
    fun addToDeletedRecords(product: Product) {
        val slug = product.slug ?: return
        deletedRecordsRepository.addNewRecord(slug, EntityTypeEnum.ENTITY_TYPE_PRODUCT, getDefaultDeletionType())
    }

    /** Saves the product, already marked deleted by the caller; posts its slug. */
    fun removeProduct(product: Product): LiveData<String?> {
        val data = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.update(product))
        }
        return data
    }
}
