/*
 * Holds one sale, purchase, return, order or quotation while it is being created or edited: a
 * DbTransaction with its cart of TransactionDetail rows, its party, source warehouse and price
 * type. A new one is built by initCustomTransaction. An edit loads the saved transaction through
 * loadOldTransactionForEditCase, then passes it to setCustomTransaction and setOldDbTransaction.
 * Unit lookups read the quantityUnits list, so setQuantityUnits needs to run before cart rows are
 * built or resolved. Repository work runs in viewModelScope, and each async method returns a new
 * LiveData that receives one posted result. calculateTotalDue and saveTransaction finish the flow.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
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
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum.*
import com.garvirix.shopkeeper.enums.UserTypeEnum.*
import com.garvirix.shopkeeper.extensions.calculateProductCost
import com.garvirix.shopkeeper.extensions.calculateTotalDue
import com.garvirix.shopkeeper.extensions.findQuantityUnitBySlug
import com.garvirix.shopkeeper.extensions.getBalanceToAdUpForParty
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.TransactionPaymentInfo
import com.garvirix.shopkeeper.receipt.InvoiceInfoContainer
import com.garvirix.shopkeeper.repository.GeneralRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.BasicEntityInfoHelper
import com.garvirix.shopkeeper.utils.DateTimeUtils
import com.garvirix.shopkeeper.utils.DbActivityListener
import com.garvirix.shopkeeper.utils.TransactionPreferenceHelper
import com.garvirix.shopkeeper.utils.TransactionProcessorImp
import com.garvirix.shopkeeper.utils.TransactionTypeHelper
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Repositories come in through the constructor. activeBusinessSlug, activeUserSlug,
 * transactionTypeSettings and userPreferenceHelper are used here but come from
 * BaseModuleViewModel.
 */
class AddNewTransactionViewModelRv1 @Inject constructor(application: Application,
                                                        internal val personsRepository: PersonRepository,
                                                        internal val productsRepository: ProductsRepository,
                                                        internal val transactionsRepository: TransactionsRepository) : BaseModuleViewModel(application) {


    /**
     * The transaction being worked on. It stays null until initCustomTransaction or
     * setCustomTransaction runs, and most members use safe calls, so they do nothing or fall back
     * to defaults while it is null.
     */
    internal var customTransaction: DbTransaction? = null
    /**
     * The saved transaction being edited. Only customerPreviousBalance reads it, to take its
     * effect back out of the party balance.
     */
    private var oldTransaction: DbTransaction? = null
    private val _partySelectionChangedLiveData = MutableLiveData<Party>()
    private val _transactionInitializedLiveData = MutableLiveData<DbTransaction?>()
    val partySelectionChangedLiveData = _partySelectionChangedLiveData
    val transactionInitializedLiveData = _transactionInitializedLiveData
    /**
     * setQuantityUnits refills this list in place, so its instance never changes, and cart rows
     * look units up in it by slug.
     */
    val quantityUnits = ArrayList<QuantityUnit>()

    /**
     * These helpers are built once, at construction, from the business and user slugs active at
     * that moment.
     */
    private val basicEntityInfoHelper = BasicEntityInfoHelper(activeBusinessSlug, activeUserSlug)
    private val transactionProcessor = TransactionProcessorImp(application, basicEntityInfoHelper)
    private val transactionPreferenceHelper = TransactionPreferenceHelper(application, userPreferenceHelper, transactionTypeSettings)
    val onWareHouseChanged = MutableLiveData<Boolean>()
    val newProductsSelectedLiveData = MutableLiveData<ArrayList<Product>>()
    val totalBillChangedLiveData = MutableLiveData<Double>()
    /**
     * Falls back to sale-to-customer while no transaction exists.
     */
    val transactionType get() = customTransaction?.transactionType ?: TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
    /**
     * The timestamp is held as a string of epoch millis, as written by setTransactionDataTime.
     */
    val transactionDateTime: String? get() = DateTimeUtils.toReadableDateAndTime(customTransaction?.timestamp)
    /**
     * Visible only when parties can be picked, through customers or multiple vendors being
     * enabled, and none is chosen yet.
     */
    fun personPickerButtonVisibility(): Int {
        return if ((transactionTypeSettings.isCustomersEnabled || transactionTypeSettings.isMultipleVendorEnabled) && customTransaction?.customer == null) View.VISIBLE else View.GONE
    }

    /**
     * priceTypeId and transactionType are set before the rows are built, because the priceType
     * getter used for each row reads both. Each product becomes one row in its default unit.
     */
    fun initCustomTransaction(transactionType: Int, selectedProduct: List<Product>?) {
        customTransaction = DbTransaction()
        customTransaction!!.priceTypeId = getDefaultPriceTypeId(transactionType)
        customTransaction!!.transactionType = transactionType
        customTransaction!!.transactionDetails = ArrayList()
        selectedProduct?.forEach { product ->
            customTransaction!!.transactionDetails!!.add(TransactionDetail(product,
                priceType,
                findQuantityUnitBySlug(quantityUnits, product.defaultUnitSlug),
                null))
        }
        // postValue delivers on the main thread after this call returns, so observers see the rows
        // only after setMaxQuantityOnCartItems has updated them.
        _transactionInitializedLiveData.postValue(customTransaction)
        setMaxQuantityOnCartItems()
    }

    /**
     * Vendor transactions always price by purchase price, whatever priceTypeId holds. Otherwise
     * wholesale is chosen only for an exact wholesale id, and any other id, including null, gives
     * retail.
     */
    private val priceType: PriceTypeEnum
        get() {
            if (isVendorTransaction)
                return PRICE_TYPE_PURCHASE
            if (customTransaction?.priceTypeId == PRICE_TYPE_WHOLESALE.type)
                return PRICE_TYPE_WHOLESALE
            return PRICE_TYPE_RETAIL
        }

    /**
     * Purchases from a vendor always start on the purchase price type. Every other type starts on
     * the default from the settings.
     */
    private fun getDefaultPriceTypeId(transactionType: Int?): Int {
        if (transactionType == TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
            return PRICE_TYPE_PURCHASE.type
        return transactionTypeSettings.defaultPriceType
    }

    /**
     * Edit path. Stock limits come first, because they add each row's saved quantity back to the
     * product stock. Then the saved prices are written onto the products and each row's unit is
     * resolved from its stored slug.
     */
    fun setCustomTransaction(customTransaction: DbTransaction) {
        this.customTransaction = customTransaction
        _transactionInitializedLiveData.postValue(customTransaction)
        _partySelectionChangedLiveData.postValue(customTransaction.customer)
        setMaxQuantityOnCartItems()
        setPreviousPriceOnProduct(customTransaction)
        setSelectedUnitOnTransactionDetail()
    }

    // Copies the price used in the transaction back onto each product, per price type
    private fun setPreviousPriceOnProduct(customTransaction: DbTransaction) {
        if (customTransaction.transactionDetails?.isNotEmpty() == true) {
            customTransaction.transactionDetails?.forEach { transactionDetail ->

                when (customTransaction.transactionType) {
                    // For purchase-side types the saved row price replaces the product's purchase
                    // price.
                    TRANSACTION_TYPE_RETURNING_TO_VENDOR.type,
                    TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type,
                    TRANSACTION_TYPE_PURCHASE_ORDER.type -> {
                        transactionDetail.product?.purchasePrice = transactionDetail.price
                    }
                    TRANSACTION_TYPE_CONSUMER_RETURN.type,
                    TRANSACTION_TYPE_SALING_TO_CUSTOMER.type,
                    TRANSACTION_TYPE_SALE_ORDER.type,
                    TRANSACTION_TYPE_QUOTATION.type -> {

                        // Sale-side rows overwrite only the price field that matches the
                        // transaction's price type. With any other price type the product is left
                        // unchanged.
                        if (customTransaction.priceTypeId == PRICE_TYPE_RETAIL.type) {
                            transactionDetail.product?.retailPrice = transactionDetail.price
                        } else if (customTransaction.priceTypeId == PRICE_TYPE_WHOLESALE.type) {
                            transactionDetail.product?.wholeSalePrice = transactionDetail.price
                        }
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Turns each row's stored quantityUnitSlug back into a QuantityUnit object from quantityUnits.
     */
    private fun setSelectedUnitOnTransactionDetail() {
        customTransaction?.transactionDetails?.forEach { transactionDetail -> transactionDetail.currentSelectedUnit = findQuantityUnitBySlug(quantityUnits, transactionDetail.quantityUnitSlug) }
    }

    private fun setMaxQuantityOnCartItems() {
        customTransaction?.transactionDetails?.forEach { transactionDetail ->
            val product = transactionDetail.product
            setMaxQuantityOnProduct(transactionDetail, product)
        }
    }

    val isVendorTransaction: Boolean
        get() = TransactionTypeHelper.isDealingWithVendor(customTransaction?.transactionType)

    // Stock is only limited for sales and vendor returns; -1 means no limit
    private fun setMaxQuantityOnProduct(transactionDetail: TransactionDetail?, product: Product?) {

        if (transactionTypeSettings.isStockEnabled) {
            if (customTransaction?.transactionType == TRANSACTION_TYPE_RETURNING_TO_VENDOR.type || customTransaction?.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type) {

                // When editing, the row's quantity returns to the stock. For example, stock 10
                // with a saved row of 3 gives a maximum of 13. A product added without a row gets
                // 10, and a product without productQuantities gets 0.
                product?.maxAvailable = product?.productQuantities?.let {
                    it.currentQuantity + (transactionDetail?.quantity ?: 0.0)
                } ?: 0.0
                // currentQuantity is overwritten only after maxAvailable has read it, so these two
                // steps cannot swap places.
                product?.productQuantities?.currentQuantity = 1.00
                return
            }
        }
        // Every other case gets -1: stock is disabled, or the transaction type is neither a sale
        // nor a vendor return.
        product?.maxAvailable = -1.00
        product?.productQuantities?.currentQuantity = 1.00
    }

    fun getTransactionCartItems(): ArrayList<TransactionDetail>? {
        return customTransaction?.transactionDetails
    }

    /**
     * A non-null party passed under "selectedPerson" wins. Without one, and when party picking is
     * disabled, the default vendor or walk-in customer is fetched.
     */
    fun initPersonInTransaction(extras: Bundle?) {
        if (extras?.containsKey("selectedPerson") == true) {
            val person = extras.getSerializable("selectedPerson") as Party?
            customTransaction?.customer = person
            if (customTransaction?.customer != null)
                return
        }
        if (isVendorTransaction) {
            if (!transactionTypeSettings.isMultipleVendorEnabled) {
                // The default party is assigned inside a coroutine, so a reader right after this
                // call may still see a null customer.
                viewModelScope.launch {
                    customTransaction?.customer = personsRepository.getDefaultVendor()
                }
            }
        } else {
            if (!transactionTypeSettings.isCustomersEnabled) {
                viewModelScope.launch {
                    customTransaction?.customer = personsRepository.findWalkInCustomer()
                }
            }
        }
    }

    val isReturningProducts: Boolean get() = TransactionTypeHelper.isReturningProducts(customTransaction?.transactionType)

    /**
     * Stored as the decimal string of the millis value, the form transactionDateTime converts for
     * display.
     */
    fun setTransactionDataTime(selectedTimeInLong: Long) {
        customTransaction?.timestamp = selectedTimeInLong.toString()
    }

    fun getCustomTransaction(): DbTransaction? {
        return customTransaction
    }

    /**
     * Every product's id needs to be a key in quantityHashMap when it adds a new row, or the !!
     * throws. A new row's quantity is the unit's conversion factor times the picked count: factor
     * 12 and count 2 give 24. With no unit found the factor is 1.
     */
    fun addNewProductsToCart(selectedProducts: List<Product>?, quantityHashMap: HashMap<Int, Int>) {

        selectedProducts?.forEach { product ->
            setMaxQuantityOnProduct(null, product)
            if (!increaseIfAlreadyExist(product, quantityHashMap[product.id])) {
                val quantityUnit = findQuantityUnitBySlug(quantityUnits, product.defaultUnitSlug)
                val transactionDetail = TransactionDetail(product, priceType, quantityUnit, null)
                transactionDetail.quantity = (quantityUnit?.conversionFactor?.toDouble()
                        ?: 1.0) * quantityHashMap[product.id]!!.toDouble()
                customTransaction?.transactionDetails?.add(transactionDetail)
            }
        }
    }

    /**
     * Matches rows by product slug and raises every matching row, not just the first. The amount
     * added is the picked count times the product's default-unit factor. A missing count counts as
     * 1 and a missing unit as factor 1, so adding a product already in the cart with count 2 and
     * factor 6 adds 12.
     */
    private fun increaseIfAlreadyExist(product: Product?, quantity: Int?): Boolean {
        var isAlreadyExist = false
        customTransaction?.transactionDetails?.forEach {
            if (it.product?.slug == product?.slug) {
                isAlreadyExist = true
                it.quantity = it.quantity + (quantity ?: 1) * (product?.let { p -> findQuantityUnitBySlug(quantityUnits, p.defaultUnitSlug) }?.conversionFactor?.toDouble() ?: 1.0)
            }
        }
        return isAlreadyExist
    }

    fun setSelectedPerson(selectedPerson: Party?) {
        customTransaction?.customer = selectedPerson
    }

    fun clearCartItems() {
        customTransaction?.transactionDetails?.clear()
    }

    /**
     * The barcode lookup is limited to the transaction's source warehouse. The result arrives
     * later through the returned LiveData.
     */
    fun addProductsFromBarCode(scannedBarCodes: ArrayList<String>): MutableLiveData<List<Product>> {
        val barcodeLiveData = MutableLiveData<List<Product>>()
        viewModelScope.launch {
            val barCodes = productsRepository.getProductsByDigitalId(scannedBarCodes, customTransaction?.wareHouseSlugFrom)
            barcodeLiveData.postValue(barCodes)
        }
        return barcodeLiveData
    }

    fun getSelectCustomerButtonText(context: Context): String {
        return if (TransactionTypeHelper.isDealingWithVendor(transactionType)) context.getString(R.string.select_vendor)
        else context.getString(R.string.select_customer)
    }

    /**
     * Only sales to customers and consumer returns can choose between wholesale and retail.
     */
    fun showWholeSaleSelector(): Boolean =
        customTransaction?.transactionType == TRANSACTION_TYPE_SALING_TO_CUSTOMER.type || customTransaction?.transactionType == TRANSACTION_TYPE_CONSUMER_RETURN.type
    val isWholeSaleChecked: Boolean
        get() = priceType === PRICE_TYPE_WHOLESALE
    val isRetailChecked: Boolean
        get() = priceType === PRICE_TYPE_RETAIL

    /**
     * Changes the settings in memory only. saveTransactionSettings stores them for the active
     * business.
     */
    fun setDefaultSaleType(saleType: Int) {
        transactionTypeSettings.defaultPriceType = saleType
    }

    fun saveTransactionSettings() {
        userPreferenceHelper.saveTransactionSettings(transactionTypeSettings, activeBusinessSlug)
    }

    /**
     * Resets priceTypeId from the settings default, so setDefaultSaleType needs to run first. Each
     * cart row is then repriced with the resolved priceType, which stays purchase for vendor
     * transactions.
     */
    fun onPriceTypeChanged() {
        customTransaction?.priceTypeId = getDefaultPriceTypeId(customTransaction?.transactionType)
        getTransactionCartItems()?.forEach { cartItem -> cartItem.priceTypeChanged(priceType) }
    }

    /**
     * Shown only while the transaction has a party.
     */
    val selectedPersonViewVisibility: Int
        get() {
            return if (selectedPerson == null) View.GONE
            else View.VISIBLE
        }

    /**
     * Keeps the slug and the object in step and also saves the choice as the user's warehouse
     * through the base class.
     */
    fun setSelectedWareHouse(selectedWareHouse: WareHouse?) {
        customTransaction?.wareHouseSlugFrom = selectedWareHouse?.slug
        customTransaction?.selectedWareHouseFrom = selectedWareHouse

        saveUserSelectedWareHouse(selectedWareHouse)
    }

    val warehouseFromTransaction: WareHouse? get() = customTransaction?.selectedWareHouseFrom


    /**
     * A null argument leaves the list empty.
     */
    fun setQuantityUnits(quantityUnits: List<QuantityUnit>?) {
        this.quantityUnits.clear()
        quantityUnits?.let {
            this.quantityUnits.addAll(it)
        }
    }

    /**
     * Filters down to the one transaction slug and posts the matching transactions with their
     * details. An edit screen then passes the result to setCustomTransaction and
     * setOldDbTransaction.
     */
    fun loadOldTransactionForEditCase(oldTransactionSlug: String): LiveData<List<DbTransaction>> {
        val transactionsData = MutableLiveData<List<DbTransaction>>()
        viewModelScope.launch {
            val trFilters = AppliedFilters.fromTrSlug(oldTransactionSlug)
            transactionsData.postValue(transactionsRepository.getAllTransactionWithDetail(trFilters, -1, -1))
        }

        return transactionsData
    }

    // When editing, the old transaction's effect on the party balance is taken out
    val customerPreviousBalance: Double
        get() {
            var customerBalance = 0.00
            if (customTransaction != null && customTransaction?.customer != null) {
                customerBalance = customTransaction?.customer!!.balance
            }

            // Example: a party balance of 500, of which the edited transaction added 200, gives
            // 300 before the edited version is applied. With no old transaction nothing is
            // subtracted.
            val oldTransactionAmount = if (oldTransaction != null) oldTransaction!!.getBalanceToAdUpForParty() else 0.0
            customerBalance -= oldTransactionAmount
            return customerBalance
        }
    val totalProductsCost: Double
        get() =
            if (customTransaction != null) {
                customTransaction!!.calculateProductCost()
            } else 0.0

    val selectedPerson: Party?
        get() = if (customTransaction == null) null else customTransaction!!.customer
    val transaction: DbTransaction? get() = customTransaction
    val isReturningProduct: Boolean get() = TransactionTypeHelper.isReturningProducts(customTransaction?.transactionType)

    /**
     * Writes previousBalance and currentTotal into the passed info object before computing the due
     * amount. Callers therefore see those fields updated, and the result is 0 when no transaction
     * exists.
     */
    fun calculateTotalDue(transactionPaymentInfo: TransactionPaymentInfo): BigDecimal {
        transactionPaymentInfo.previousBalance = customerPreviousBalance
        transactionPaymentInfo.currentTotal = customTransaction?.calculateProductCost() ?: 0.0
        val dbTransaction = customTransaction
        if (dbTransaction != null)
            return dbTransaction.calculateTotalDue(transactionPaymentInfo.chargeAbleAmount, transactionPaymentInfo.previousBalance)
        return BigDecimal(0)
    }

    /**
     * The subscription check runs first and posts an error if it fails. If no transaction exists
     * the coroutine just ends, and the returned LiveData never gets a value. After a save,
     * feedback, the activity counter and the default settings are updated before the result is
     * posted.
     */
    fun saveTransaction(transactionPaymentInfo: TransactionPaymentInfo): MutableLiveData<NetworkResponse<InvoiceInfoContainer?>> {
        val saveTransactionResponse = MutableLiveData<NetworkResponse<InvoiceInfoContainer?>>()
        viewModelScope.launch {
            if (!canAdNewTransaction()) {
                saveTransactionResponse.postValue(NetworkResponse.build(NetworkResponse.ErrorEnum.ERROR_NO_SUBSCRIPTION))
                return@launch
            }
            val dbTransaction = customTransaction ?: return@launch
            val data = transactionProcessor.saveTransaction(dbTransaction, transactionPaymentInfo, transactionTypeSettings)
            GeneralRepository(getApplication()).updateFeedbackOnNewTransaction(getApplication())
            DbActivityListener.newDbActivity(getApplication(), 1)
            transactionPreferenceHelper.updateDefaultSettings(dbTransaction)
            saveTransactionResponse.postValue(data)
        }

        return saveTransactionResponse
    }

    val isShowAdditionalChargesView: Boolean get() = transactionTypeSettings.isHaveAdditionalCharges
    val isShowDescriptionOfAdditionalCharges: Boolean get() = transactionTypeSettings.isTakeDescriptionWithAdditionalCharges
    /**
     * The transaction's own discount type wins when positive, otherwise the settings default
     * applies. defaultTaxType below follows the same rule.
     */
    fun defaultDiscountType() = if ((customTransaction?.discountTypeId ?: 0) > 0) (customTransaction?.discountTypeId ?: 0) else transactionTypeSettings.defaultDiscountType
    val isShowTaxView get() = transactionTypeSettings.isHaveTax
    val defaultTaxType get() = if ((customTransaction?.taxTypeId ?: 0) > 0) (customTransaction?.taxTypeId ?: 0) else transactionTypeSettings.defaultTaxType
    val receiptConfig get() = userPreferenceHelper.getReceiptConfig(activeBusinessSlug)

    /**
     * Needed before customerPreviousBalance is read in the edit flow, otherwise the old amount is
     * not removed.
     */
    fun setOldDbTransaction(dbTransaction: DbTransaction) {
        oldTransaction = dbTransaction
    }

    // Orders and quotations don't change the party balance
    val isShowPartyBalance get() = customTransaction?.transactionType != TRANSACTION_TYPE_SALE_ORDER.type && customTransaction?.transactionType != TRANSACTION_TYPE_QUOTATION.type && customTransaction?.transactionType != TRANSACTION_TYPE_PURCHASE_ORDER.type

    /**
     * With balances shown, the label depends on whether customers are enabled. Orders and
     * quotations always show the payable total.
     */
    fun getEndBalanceText(context: Context): String {
        return if (isShowPartyBalance) {
            if (transactionTypeSettings.isCustomersEnabled) context.getString(R.string.total_balance) else context.getString(R.string.change)
        } else {
            context.getString(R.string.total_payable)
        }
    }

    /**
     * Loads parties of all five listed user types in one query.
     */
    fun getAllParties(): LiveData<List<Party>> {

        val personsData = MutableLiveData<List<Party>>()
        viewModelScope.launch {
            val list = listOf(USER_TYPE_INVESTOR.type, USER_TYPE_VENDOR.type, USER_TYPE_CUSTOMER.type, DEFAULT_VENDOR.type, WALK_IN_CUSTOMER.type)
            personsData.postValue(personsRepository.getAll(list))
        }

        return personsData
    }


    /**
     * Products are loaded for the transaction's source warehouse, which may be null before one is
     * chosen.
     */
    fun getAllProducts(): LiveData<List<Product>> {

        val productsData = MutableLiveData<List<Product>>()

        viewModelScope.launch {
            productsData.postValue(productsRepository.getAllProducts(transaction?.selectedWareHouseFrom))
        }

        return productsData
    }

    /**
     * Unlike setSelectedPerson, this also notifies observers of the party change.
     */
    fun onPartySelectionChanged(party: Party?) {
        customTransaction?.customer = party
        partySelectionChangedLiveData.postValue(party)
    }


    /**
     * The new party's role comes from the current transaction type. The slug returned by the
     * insert is set on it before it is posted.
     */
    fun createNewParty(partyTitle: String): LiveData<Party> {
        val createdPartyMutableLiveData = MutableLiveData<Party>()
        viewModelScope.launch {
            val newParty = Party()
            newParty.name = partyTitle
            val roleId = TransactionTypeHelper.getRoleIdFromTransactionType(customTransaction?.transactionType)
            newParty.roleId = roleId
            val partySlug = personsRepository.insert(newParty)
            newParty.slug = partySlug

            createdPartyMutableLiveData.postValue(newParty)
            DbActivityListener.newDbActivity(getApplication(), 6)
        }

        return createdPartyMutableLiveData
    }

    /**
     * The one given unit becomes the product's base, default, minimum and opening unit. The slug
     * from the insert is set on the product before it is posted.
     */
    fun createNewProduct(productTitle: String?, defaultQuantityUnit: QuantityUnit?): LiveData<Product> {
        val createdProductMutableLiveData = MutableLiveData<Product>()
        viewModelScope.launch {
            val newParty = Product()
            newParty.title = productTitle
            newParty.baseUnitSlug = defaultQuantityUnit?.slug
            newParty.defaultUnitSlug = defaultQuantityUnit?.slug
            newParty.minimumQuantityUnitSlug = defaultQuantityUnit?.slug
            newParty.openingQuantityUnitSlug = defaultQuantityUnit?.slug
            newParty.typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            newParty.slug = productsRepository.insert(newParty)
            createdProductMutableLiveData.postValue(newParty)
        }

        return createdProductMutableLiveData
    }


}
