/*
 * Keeps an in-progress transaction for an add-transaction screen: one nullable DbTransaction that
 * nearly every method reads or changes, plus a cached list of quantity units used to resolve unit
 * slugs. The screen starts it fresh with initCustomTransaction or loads an existing one with
 * setCustomTransaction, then fills in the person, warehouse, date and cart lines. Settings from
 * the base class pick the price type, decide which person is filled in automatically and whether
 * stock limits apply. Repository lookups run in viewModelScope, so their results arrive after the
 * calling method returns.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.TransactionDetail
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.enums.PriceTypeEnum
import com.garvirix.shopkeeper.enums.PriceTypeEnum.*
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.extensions.findQuantityUnitBySlug
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddNewTransactionViewModel @Inject constructor(
    application: Application,
    private val personsRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
) : BaseModuleViewModel(application) {

    /**
     * Null until initCustomTransaction or setCustomTransaction runs; until then most setters
     * silently do nothing because of the safe calls.
     */
    private var customTransaction: DbTransaction? = null

    /**
     * Searched by every unit lookup here, so setQuantityUnits should run before lines are created
     * or loaded.
     */
    private val quantityUnits = ArrayList<QuantityUnit>()

    /**
     * With no transaction yet, reports the sale-to-customer type.
     */
    fun getTransactionType(): Int =
        customTransaction?.transactionType ?: TRANSACTION_TYPE_SALING_TO_CUSTOMER.type

    fun getTransactionDateTime() = DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)

    fun personPickerButtonVisibility(): Int {
        // Shown only while no person is set and at least one of customer picking or multiple
        // vendors is enabled in the settings.
        return if ((transactionTypeSettings.isCustomersEnabled() || transactionTypeSettings.isMultipleVendorEnabled()) && customTransaction?.customer == null) {
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * Order matters: priceTypeId and transactionType are set before the loop because the priceType
     * getter reads both when each line is built.
     */
    fun initCustomTransaction(transactionType: Int, selectedProduct: List<Product>?) {
        customTransaction = DbTransaction().apply {
            priceTypeId = getDefaultPriceTypeId(transactionType)
        }
        customTransaction?.transactionType = transactionType
        customTransaction?.transactionDetails = ArrayList()

        selectedProduct?.forEach { product ->
            (customTransaction?.transactionDetails as ArrayList<TransactionDetail>).add(
                TransactionDetail(
                    product,
                    priceType,
                    findQuantityUnitBySlug(quantityUnits, product.defaultUnitSlug),
                    null
                )
            )
        }
        // Applies the stock cap to the lines just added from selectedProduct.
        setMaxQuantityOnCartItems()
    }

    /**
     * Vendor transactions always use the purchase price; otherwise wholesale is used only when
     * priceTypeId matches it exactly, and anything else, including null, falls back to retail.
     */
    private val priceType: PriceTypeEnum
        get() {
            return if (isVendorTransaction) {
                PRICE_TYPE_PURCHASE
            }else if(customTransaction?.priceTypeId == PRICE_TYPE_WHOLESALE.type){
                PRICE_TYPE_WHOLESALE
            }else{
                PRICE_TYPE_RETAIL
            }
        }

    /**
     * Purchases from a vendor are forced to the purchase price; every other type, vendor returns
     * included, takes the price type saved in the settings.
     */
    private fun getDefaultPriceTypeId(transactionType: Int?): Int {
        return if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type) {
            PRICE_TYPE_PURCHASE.type
        }else{
            transactionTypeSettings.getDefaultPriceType()
        }
    }

    /**
     * Order of the three steps: stock caps first, then prices copied back onto products, then each
     * line's selected unit resolved from quantityUnits.
     */
    fun setCustomTransaction(customTransaction: DbTransaction) {
        this.customTransaction = customTransaction
        setMaxQuantityOnCartItems()
        setPreviousPriceOnProduct(customTransaction)
        setSelectedUnitOnTransactionDetail()
    }

    /**
     * Copies each line's saved price onto its product so the product shows the price used before:
     * purchase price for the three vendor-side types, retail or wholesale price for the four
     * sale-side types, chosen by priceTypeId.
     */
    private fun setPreviousPriceOnProduct(customTransaction: DbTransaction) {
        if (customTransaction.transactionDetails != null && customTransaction.transactionDetails?.size?: 0 > 0) {
            customTransaction.transactionDetails?.forEach {
                if (customTransaction.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || customTransaction.transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type || customTransaction.transactionType == TRANSACTION_TYPE_PURCHASE_ORDER.type) {
                    it.product?.purchasePrice = it.price
                }else if (customTransaction.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type || customTransaction.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || customTransaction.transactionType == TRANSACTION_TYPE_SALE_ORDER.type || customTransaction.transactionType == TRANSACTION_TYPE_QUOTATION.type) {
                    if (customTransaction.priceTypeId == PRICE_TYPE_RETAIL.type) {
                        it.product?.retailPrice = it.price
                    }else if (customTransaction.priceTypeId == PRICE_TYPE_WHOLESALE.type) {
                        it.product?.wholeSalePrice = it.price
                    }
                }
            }
        }
    }

    private fun setSelectedUnitOnTransactionDetail() {
        customTransaction?.transactionDetails?.forEach {
            // Resolves each line's stored unit slug against the cached units.
            it.currentSelectedUnit = findQuantityUnitBySlug(quantityUnits, it.quantityUnitSlug)
        }
    }

    private fun setMaxQuantityOnCartItems() {
        customTransaction?.transactionDetails?.forEach {
            setMaxQuantityOnProduct(it, it.product)
        }
    }

    val isVendorTransaction: Boolean
        get() = TransactionTypeHelper.isDealingWithVendor(
            customTransaction?.transactionType
        )

    // Stock limits only apply to sales and vendor returns when stock tracking is enabled
    private fun setMaxQuantityOnProduct(transactionDetail: TransactionDetail?, product: Product?) {
        // Because && binds tighter than ||, this reads as: stock disabled, or the type is neither
        // a vendor return nor a sale to a customer.
        if (!transactionTypeSettings.isStockEnabled() || customTransaction?.transactionType != TRANSACTION_TYPE_RETURNING_TO_VENDOR.type && customTransaction?.transactionType != TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {
            product?.maxAvailable = -1.0
            product?.productQuantities?.currentQuantity = 1.0
            return
        }
        // The line's own quantity is added back since it is already taken from stock, e.g. 5 in
        // stock with 2 in the line gives a cap of 7; with no stock record the cap is 0.
        product?.maxAvailable =
            product?.productQuantities?.let { it.currentQuantity + (transactionDetail?.quantity ?: 0.0) } ?: 0.0
        product?.productQuantities?.currentQuantity = 1.0
    }

    fun getTransactionCartItems(): ArrayList<TransactionDetail>? = customTransaction?.transactionDetails

    /**
     * A person passed in the extras wins; a null or missing one falls through to the automatic
     * defaults below.
     */
    fun initPersonInTransaction(extras: Bundle?) {
        if (extras != null && extras.containsKey(
                "selectedPerson"
            )
        ) {
            customTransaction?.customer = extras.getSerializable(
                "selectedPerson"
            ) as Party?
            if (customTransaction?.customer != null) {
                return
            }
        }
        // Fall back to the default vendor or walk-in customer when picking a person is disabled
        if (isVendorTransaction) {
            if (transactionTypeSettings.isMultipleVendorEnabled().not())
                // Runs asynchronously, so getSelectedPerson can still return null right after this
                // method returns.
                viewModelScope.launch { customTransaction?.customer = personsRepository.getDefaultVendor() }
        }else{
            if (transactionTypeSettings.isCustomersEnabled().not())
                viewModelScope.launch { customTransaction?.customer = personsRepository.findWalkInCustomer() }
        }

    }

    fun getSelectedPerson(): Party? = customTransaction?.customer

    fun isReturningProducts() = TransactionTypeHelper.isReturningProducts(
        customTransaction?.transactionType
    )

    fun setTransactionDataTime(selectedTimeInLong: Long) {
        // Stored as the Long's decimal string.
        customTransaction?.timestamp = selectedTimeInLong.toString()
    }

    fun getCustomTransaction() = customTransaction

    fun addNewProductsToCart(
        product: ArrayList<Product>?,
        quantitiesMap: HashMap<Int, Int>
    ) {
        // New products get no line quantity for the cap, so their cap is their stock alone.
        product?.forEach { it ->
            setMaxQuantityOnProduct(null, it)
            // A product already in the cart has its count added, scaled by its default unit's
            // conversion factor. A missing count adds 1.
            if (!increaseIfAlreadyExist(it, quantitiesMap[it.id])) {
                val unit = findQuantityUnitBySlug(quantityUnits, it.defaultUnitSlug)
                val detail = TransactionDetail(
                    it,
                    priceType,
                    unit,
                    null
                ).apply {
                    val unitCf = unit?.conversionFactor?.toDouble() ?: 1.0
                    // New line quantity is the picked count times the default unit's factor, e.g.
                    // 3 boxes with factor 12 gives 36; with no unit found the factor is 1.
                    quantity = unitCf * quantitiesMap[it.id]!!.toDouble()
                }
                customTransaction?.transactionDetails?.add(detail)
            }
        }
    }

    /**
     * Matches by slug against every line, so each matching line is increased, and two null slugs
     * count as a match. Example: a line at 10, factor 12, count 2 becomes 34.
     */
    private fun increaseIfAlreadyExist(product: Product?, quantity: Int?): Boolean {
        var isFound = false
        customTransaction?.transactionDetails?.forEach {
            if (it.product?.slug == product?.slug) {
                isFound = true
                val unitCf = product?.let { p -> findQuantityUnitBySlug(quantityUnits, p.defaultUnitSlug) }?.conversionFactor?.toDouble() ?: 1.0
                it.quantity = it.quantity + unitCf * (quantity?: 1)
            }
        }
        return isFound
    }

    fun setSelectedPerson(party: Party?) {
        customTransaction?.customer = party
    }

    fun clearCartItems() {
        customTransaction?.transactionDetails?.clear()
    }

    /**
     * The returned LiveData is empty at first and gets its list once the barcode lookup, limited
     * to the selected source warehouse, finishes.
     */
    fun addProductsFromBarCode(scannedBarCodes : ArrayList<String>): MutableLiveData<List<Product>> {
        val data = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val list = productsRepository.getProductsByDigitalId(
                scannedBarCodes,customTransaction?.wareHouseSlugFrom
            )
            data.postValue(list)
        }
        return data
    }

    fun getSelectCustomerButtonText(context: Context): String {
        return if (TransactionTypeHelper.isDealingWithVendor(getTransactionType()))
            context.getString(R.string.select_vendor) else context.getString(
            R.string.select_customer
        )
    }

    fun showWholeSaleSelector(): Boolean {
        // True only for sales to customers and consumer returns.
        return customTransaction?.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || customTransaction?.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type
    }

    val isWholeSaleChecked: Boolean
        get() = priceType == PRICE_TYPE_WHOLESALE

    val isRetailChecked: Boolean
        get() = priceType == PRICE_TYPE_RETAIL

    fun setDefaultSaleType(saleType: Int) {
        // Only changes the settings; onPriceTypeChanged must follow for the transaction and its
        // lines to pick it up.
        transactionTypeSettings.setDefaultPriceType(saleType)
    }

    fun saveTransactionSettings(){
        // Saves the settings under the active business, so a chosen default price type outlives
        // this screen.
        userPreferenceHelper.saveTransactionSettings(transactionTypeSettings, activeBusinessSlug)
    }

    fun onPriceTypeChanged() {
        // Re-reads the default from the settings, so vendor purchases stay on the purchase price
        // whatever was chosen.
        customTransaction?.priceTypeId = getDefaultPriceTypeId(customTransaction?.transactionType)
        getTransactionCartItems()?.forEach {
            // Each line is told the new price type.
            it.priceTypeChanged(priceType)
        }
    }

    fun getSelectedPersonViewVisibility(): Int {
        return if(getSelectedPerson() == null) View.GONE else View.VISIBLE
    }

    fun setSelectedWareHouse(selectedWareHouse: WareHouse?) {
        // Slug and object are kept together; passing null clears both.
        customTransaction?.wareHouseSlugFrom = selectedWareHouse?.slug
        customTransaction?.selectedWareHouseFrom = selectedWareHouse

        // The choice is also remembered as the user's warehouse.
        saveUserSelectedWareHouse(selectedWareHouse)
    }

    fun getWarehouseFromTransaction(): WareHouse? {
        return customTransaction?.selectedWareHouseFrom
    }

    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        // A null list leaves the cache empty, so later unit lookups have nothing to match.
        if(quantityUnits != null)
            this.quantityUnits.addAll(quantityUnits)
    }

    /**
     * Returns the cached list itself, so changes made by the caller affect later lookups here.
     */
    fun getQuantityUnits() = this.quantityUnits
}
