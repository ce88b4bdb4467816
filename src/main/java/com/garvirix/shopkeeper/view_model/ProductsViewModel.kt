package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.QuantityUnitDataSourceImp
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product list and picker host screens: the product type shown, the stock filter, the loaded
 * products and the picked ones.
 */
class ProductsViewModel @Inject constructor(
    application: Application,
    private val productsRepository: ProductsRepository
) : BaseModuleViewModel(application) {

    var productTypeEnum: ProductTypeEnum = ProductTypeEnum.TYPE_FINE_PRODUCT

    @get:JvmName("selectedProductFilterValue")
    @set:JvmName("setSelectedProductFilterValue")
    var selectedProductFilter: ProductFiltersEnum = ProductFiltersEnum.FILTER_ALL_PRODUCTS

    fun setSelectedProductFilter(productFiltersEnum: ProductFiltersEnum) {
        selectedProductFilter = productFiltersEnum
    }

    var mValues: ArrayList<Product>? = null

    /** The picked products, by slug. */
    val selectedProducts = HashMap<String, Product>()

    val quantityUnitsMap = HashMap<String, QuantityUnit>()

    fun setQuantityUnitsInMap(quantityUnits: List<QuantityUnit>?) {
        quantityUnitsMap.clear()
        quantityUnits?.forEach { unit -> unit.slug?.let { quantityUnitsMap[it] = unit } }
    }

    /** Every quantity unit of the business. */
    val allQuantityUnits: LiveData<List<QuantityUnit>?>
        get() {
            val data = MutableLiveData<List<QuantityUnit>?>()
            val businessSlug = activeBusinessSlug
            viewModelScope.launch(Dispatchers.IO) {
                data.postValue(
                    if (businessSlug == null) null
                    else QuantityUnitDataSourceImp(ShopkeeperDatabase.getDatabase(getApplication())).getAllChildUnits(businessSlug)
                )
            }
            return data
        }

    /** Products of the shown type matching the query and the stock filter, in any warehouse. */
    fun searchProducts(query: String?): LiveData<List<Product>?> {
        val data = MutableLiveData<List<Product>?>()
        val filter = selectedProductFilter
        val productType = productTypeEnum
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.searchProducts(query, filter, null, -1, -1, null, productType))
        }
        return data
    }

    /** Saves the product as the caller changed it (e.g. hidden); posts its slug. */
    fun updateProduct(product: Product): LiveData<String?> {
        val data = MutableLiveData<String?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.update(product))
        }
        return data
    }

    /** Saves products read from a sheet; posts whether they were saved. */
    fun saveProductsInDatabase(products: ArrayList<Product>?): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.saveProductsInDatabase(products, null))
        }
        return data
    }
}
