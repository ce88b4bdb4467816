package com.garvirix.shopkeeper.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.enums.WareHouseTypeEnum
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A stock adjustment: an increase or reduction of stock in one warehouse, or a transfer between
 * two. It is booked against the business's stock adjuster party.
 */
class StockAdjustmentViewModel @Inject constructor(
    application: Application,
    private val wareHouseRepository: WareHouseRepository,
    private val productsRepository: ProductsRepository,
    private val personsRepository: PersonRepository
) : BaseModuleViewModel(application) {

    lateinit var transactionInfo: DbTransaction

    val quantityUnits = ArrayList<QuantityUnit>()

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    /** The product rows, which are the transaction's own details. */
    val selectedProducts: ArrayList<TransactionDetail>? get() = transactionInfo.transactionDetails

    val warehouseFrom: WareHouse? get() = transactionInfo.selectedWareHouseFrom
    val warehouseTo: WareHouse? get() = transactionInfo.selectedWareHouseTo

    /** Every warehouse of the business, loaded once. */
    val allWareHouses: LiveData<List<WareHouse>> by lazy {
        val data = MutableLiveData<List<WareHouse>>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(wareHouseRepository.getAllWareHouse(null) ?: emptyList())
        }
        data
    }

    /** Edits the given adjustment, or starts a new stock reduction dated now. */
    fun initTransactionInfo(dbTransaction: DbTransaction?) {
        transactionInfo = dbTransaction ?: DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_STOCK_REDUCE.type
            timestamp = System.currentTimeMillis().toString()
        }
        if (transactionInfo.transactionDetails == null) transactionInfo.transactionDetails = ArrayList()
    }

    fun setQuantityUnits(units: List<QuantityUnit>?) {
        quantityUnits.clear()
        units?.let { quantityUnits.addAll(it) }
    }

    fun setSelectedFromWarehouse(wareHouse: WareHouse?) {
        transactionInfo.selectedWareHouseFrom = wareHouse
        transactionInfo.wareHouseSlugFrom = wareHouse?.slug
    }

    fun setSelectedToWarehouse(wareHouse: WareHouse?) {
        transactionInfo.selectedWareHouseTo = wareHouse
        transactionInfo.wareHouseSlugTo = wareHouse?.slug
    }

    /** Saves a warehouse under the typed name and posts it once it has its slug. */
    fun createNewWareHouse(title: String): LiveData<WareHouse> {
        val data = MutableLiveData<WareHouse>()
        val wareHouse = WareHouse().apply {
            this.title = title
            typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type
        }
        viewModelScope.launch(Dispatchers.IO) {
            wareHouse.slug = wareHouseRepository.insert(wareHouse)
            data.postValue(wareHouse)
        }
        return data
    }

    /** Products of the warehouse, with their quantities there. */
    fun getAllProducts(wareHouse: WareHouse): LiveData<List<Product>?> {
        val data = MutableLiveData<List<Product>?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.getAllProducts(wareHouse))
        }
        return data
    }

    /** Saves a product under the typed name in the given base unit and posts it. */
    fun createNewProduct(productTitle: String?, defaultQuantityUnit: QuantityUnit?): LiveData<Product> {
        val data = MutableLiveData<Product>()
        val product = Product().apply {
            title = productTitle
            baseUnitSlug = defaultQuantityUnit?.slug
            defaultUnitSlug = defaultQuantityUnit?.slug
            minimumQuantityUnitSlug = defaultQuantityUnit?.slug
            openingQuantityUnitSlug = defaultQuantityUnit?.slug
            typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
        }
        viewModelScope.launch(Dispatchers.IO) {
            product.slug = productsRepository.insert(product)
            data.postValue(product)
        }
        return data
    }

    /** The warehouse's products whose bar codes were scanned. */
    fun addProductsFromBarCode(wareHouse: WareHouse, barCodes: ArrayList<String>): LiveData<List<Product>?> {
        val data = MutableLiveData<List<Product>?>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.getProductsByDigitalId(barCodes, wareHouse.slug))
        }
        return data
    }

    /**
     * Adds a row per picked product in its default unit, quantityMap giving the count per product
     * id (1 when missing); a product already listed gets the count added.
     */
    fun addNewProductsToSelectedProducts(products: List<Product>?, quantityMap: HashMap<Int, Int>) {
        val rows = selectedProducts ?: return
        products?.forEach { product ->
            val count = (quantityMap[product.id] ?: 0).coerceAtLeast(1).toDouble()
            val existing = rows.firstOrNull { it.productSlug == product.slug }
            val unit = quantityUnits.firstOrNull { it.slug == product.defaultUnitSlug }
            val quantity = (unit?.conversionFactor?.toDouble() ?: 1.0) * count
            if (existing != null) {
                existing.quantity += quantity
            } else {
                rows.add(TransactionDetail(product, quantity, PriceTypeEnum.PRICE_TYPE_PURCHASE, unit, null))
            }
        }
    }

    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction = transactionInfo
        viewModelScope.launch(Dispatchers.IO) {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            if (transaction.customer == null) {
                transaction.customer = personsRepository.getStockAdjusterPerson()
            }
            data.postValue(transactionProcessor.saveTransaction(transaction, transactionPaymentInfo, transactionTypeSettings))
        }
        return data
    }
}
