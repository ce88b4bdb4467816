package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.ProductQuantities
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.repository.ProductQuantitiesRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds or edits one product, service or recipe, with its stock in the selected warehouse.
 */
class AddProductViewModel @Inject constructor(
    application: Application,
    private val productsRepository: ProductsRepository,
    private val productQuantitiesRepository: ProductQuantitiesRepository
) : BaseModuleViewModel(application) {

    lateinit var selectedProduct: Product

    lateinit var selectedWarehouse: WareHouse

    /** The type the screen was opened for; null when it was not given. */
    var selectedProductType: ProductTypeEnum? = null

    /** The type given to the screen, else the edited product's own type. */
    val selectedProductTypeEnum: ProductTypeEnum?
        get() = selectedProductType ?: if (::selectedProduct.isInitialized) {
            ProductTypeEnum.values().firstOrNull { it.value == selectedProduct.typeId }
        } else null

    /** Posts the new product's slug. */
    fun addNewProduct(): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val product = selectedProduct
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.insert(product))
        }
        return data
    }

    /** Posts the updated product's slug. */
    fun updateProduct(): LiveData<String?> {
        val data = MutableLiveData<String?>()
        val product = selectedProduct
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.update(product))
        }
        return data
    }

    /** The edited product's stock in the selected warehouse. */
    fun updateSelectedProductQuantities(): LiveData<ProductQuantities?>? {
        if (!::selectedProduct.isInitialized || !::selectedWarehouse.isInitialized) return null
        val data = MutableLiveData<ProductQuantities?>()
        val productSlug = selectedProduct.slug
        val wareHouseSlug = selectedWarehouse.slug
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productQuantitiesRepository.getProductQuantities(wareHouseSlug, productSlug))
        }
        return data
    }

    /** Remembers the base unit, offered first for the next product. */
    fun saveUserSelectedBaseUnit(quantityUnit: QuantityUnit) {
        userPreferenceHelper.saveUserSelectedBaseUnit(getApplication(), quantityUnit)
    }
}
