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
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.QuantityUnitRepository
import com.garvirix.shopkeeper.repository.RecipeIngredientsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manufacturing: a number of one recipe is made from its ingredients (taken from the stock of the
 * selected warehouse) plus additional charges. The ingredients are consumed through a sale and the
 * recipe is added through a purchase, both children of the manufacture transaction.
 */
class ManufactureActivityViewModel @Inject constructor(
    application: Application,
    private val productsRepository: ProductsRepository,
    private val recipeIngredientsRepository: RecipeIngredientsRepository,
    private val quantityUnitRepository: QuantityUnitRepository,
    private val partiesRepository: PersonRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val transactionsRepository: TransactionsRepository
) : BaseModuleViewModel(application) {

    var customTransaction: DbTransaction? = null

    val onWareHouseChanged = MutableLiveData<Boolean>()

    val quantityUnits = ArrayList<QuantityUnit>()

    private var selectedRecipe: TransactionDetail? = null

    /** The ingredient rows on screen. */
    val transactionCartItems: ArrayList<TransactionDetail>? = ArrayList()

    /** Base-unit quantity of each ingredient (by product slug) needed for one recipe. */
    private val quantityPerRecipe = HashMap<String, Double>()

    private val recipeIngredients = MutableLiveData<ArrayList<TransactionDetail>>()

    private val transactionProcessor =
        TransactionProcessorImp(application, BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug))

    var selectedWareHouse: WareHouse?
        get() = customTransaction?.selectedWareHouseFrom
        set(value) {
            customTransaction?.selectedWareHouseFrom = value
            customTransaction?.wareHouseSlugFrom = value?.slug
        }

    val warehouseFromTransaction: WareHouse? get() = customTransaction?.selectedWareHouseFrom
    val transactionDateTime: String? get() = DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)
    val isShowAdditionalChargesView: Boolean get() = transactionTypeSettings.isHaveAdditionalCharges
    val isShowDescriptionOfAdditionalCharges: Boolean get() = transactionTypeSettings.isTakeDescriptionWithAdditionalCharges

    fun initNewTransaction() {
        customTransaction = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type
            timestamp = System.currentTimeMillis().toString()
        }
    }

    /**
     * Edits a saved manufacture: its recipe comes back from the purchase child, its ingredients
     * from the sale child. Posts true once loaded.
     */
    fun initEditCase(dbTransaction: DbTransaction): LiveData<Boolean> {
        customTransaction = dbTransaction
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val children = transactionsRepository.getChildTransactionsOf(dbTransaction.slug)?.filterNotNull()
            val recipe = children?.find { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type }
            val ingredients = children?.find { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type }
            selectedRecipe = recipe?.transactionDetails?.firstOrNull()
            val recipeCount = selectedRecipe?.quantity ?: 1.0
            quantityPerRecipe.clear()
            transactionCartItems?.clear()
            ingredients?.transactionDetails?.forEach { detail ->
                detail.productSlug?.let { quantityPerRecipe[it] = if (recipeCount > 0) detail.quantity / recipeCount else detail.quantity }
                transactionCartItems?.add(detail)
            }
            recipeIngredients.postValue(ArrayList(transactionCartItems ?: emptyList()))
            data.postValue(true)
        }
        return data
    }

    fun setQuantityUnits(units: List<QuantityUnit>?) {
        quantityUnits.clear()
        units?.let { quantityUnits.addAll(it) }
    }

    fun getSelectedRecipe(): TransactionDetail? = selectedRecipe

    /** Recipes of the business, for the recipe search box. */
    fun getAllRecipies(): LiveData<List<Product>> {
        val data = MutableLiveData<List<Product>>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(productsRepository.getAllRecipies() ?: emptyList())
        }
        return data
    }

    /** The ingredient rows, posted whenever the recipe or its ingredients change. */
    fun getRecipeIngredients(): LiveData<ArrayList<TransactionDetail>> = recipeIngredients

    /**
     * Selects one of the recipe (null clears it) and loads its ingredients for that count.
     */
    fun setSelectedRecepie(product: Product?) {
        quantityPerRecipe.clear()
        transactionCartItems?.clear()
        if (product == null) {
            selectedRecipe = null
            recipeIngredients.postValue(ArrayList())
            return
        }
        selectedRecipe = TransactionDetail(product, 1.0, PriceTypeEnum.PRICE_TYPE_PURCHASE, findUnit(product.defaultUnitSlug), null)
        val recipeSlug = product.slug ?: return
        val wareHouseSlug = selectedWareHouse?.slug
        viewModelScope.launch(Dispatchers.IO) {
            recipeIngredientsRepository.getAllRecipeIngredients(recipeSlug)?.forEach { ingredient ->
                val ingredientProduct = productsRepository.findProductWithQuantityByIdSync(ingredient.ingredientSlug, wareHouseSlug)
                    ?: return@forEach
                val unit = ingredient.quantityUnit ?: findUnit(ingredient.quantityUnitSlug)
                val baseQuantity = (ingredient.quantity ?: 0.0) * (unit?.conversionFactor?.toDouble() ?: 1.0)
                ingredientProduct.slug?.let { quantityPerRecipe[it] = baseQuantity }
                transactionCartItems?.add(
                    TransactionDetail(ingredientProduct, baseQuantity, PriceTypeEnum.PRICE_TYPE_PURCHASE, unit, recipeSlug)
                )
            }
            recipeIngredients.postValue(ArrayList(transactionCartItems ?: emptyList()))
        }
    }

    /** Adds picked products as extra ingredient rows (one each), skipping those listed. */
    fun onNewIngredientSelected(products: List<Product>?) {
        products?.forEach { product ->
            if (transactionCartItems?.none { it.productSlug == product.slug } == true) {
                transactionCartItems.add(
                    TransactionDetail(product, 1.0, PriceTypeEnum.PRICE_TYPE_PURCHASE, findUnit(product.defaultUnitSlug), selectedRecipe?.productSlug)
                )
            }
        }
        recipeIngredients.postValue(ArrayList(transactionCartItems ?: emptyList()))
    }

    /** Scales every recipe ingredient to the number of recipes being made. */
    fun updateQuantityOfIngredients(recipeCount: Int) {
        transactionCartItems?.forEach { detail ->
            quantityPerRecipe[detail.productSlug]?.let { detail.quantity = it * recipeCount }
        }
    }

    fun clearCartItems() {
        transactionCartItems?.clear()
        quantityPerRecipe.clear()
        recipeIngredients.postValue(ArrayList())
    }

    fun setAdditionalCharges(additionalCharges: Double) {
        customTransaction?.additionalCharges = additionalCharges
    }

    fun setTransactionDataTime(timeInMillis: Long) {
        customTransaction?.timestamp = timeInMillis.toString()
    }

    /** The cost of the ingredients plus the additional charges. */
    fun getTotalCost(): Double {
        val ingredientsCost = transactionCartItems?.sumOf { it.calculateBill(transactionTypeSettings) } ?: 0.0
        return ingredientsCost + (customTransaction?.additionalCharges ?: 0.0)
    }

    fun saveTransaction(): LiveData<NetworkResponse<InvoiceInfoContainer>> {
        val data = MutableLiveData<NetworkResponse<InvoiceInfoContainer>>()
        val transaction = customTransaction ?: return data
        val recipe = selectedRecipe ?: return data
        val ingredients = ArrayList(transactionCartItems ?: emptyList())
        viewModelScope.launch(Dispatchers.IO) {
            if (!canAdNewTransaction()) {
                data.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val response = transactionProcessor.saveManufactureTransaction(
                transaction, recipe, ingredients, transaction.additionalCharges, transactionTypeSettings
            )
            if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                GeneralRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
            }
            data.postValue(response)
        }
        return data
    }

    private fun findUnit(unitSlug: String?): QuantityUnit? = quantityUnits.firstOrNull { it.slug == unitSlug }
}
