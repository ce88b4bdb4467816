/*
 * Serves local database data to screens as LiveData. Most getters create a new MutableLiveData,
 * start a viewModelScope coroutine that calls a repository, and return right away, so observers
 * get a value only once the result is posted. getPaymentMethodOptions stores the list it loads in
 * a field, and getCheckedPaymentMethod reads that field later, so the load must finish first.
 * reloadAppAlerts builds out-of-stock alerts and, when a boolean resource turns syncing on, adds
 * one alert with the total of unsynced records counted by getTotalRecordsToBeSync.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.BaseEntity
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.QuantityUnit
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.model.AppAlert
import com.garvirix.shopkeeper.model.KeyValue
import com.garvirix.shopkeeper.model.Settings
import com.garvirix.shopkeeper.repository.CategoryRepository
import com.garvirix.shopkeeper.repository.EntityMediaRepository
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.QuantityUnitRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.repository.WareHouseRepository
import com.garvirix.shopkeeper.utils.NumberParser
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Core data view-model:
 */
class LocalDbViewModel @Inject constructor(
    application: Application,
    internal val wareHouseRepository: WareHouseRepository,
    internal val quantityUnitRepository: QuantityUnitRepository,
    internal val entityMediaRepository: EntityMediaRepository,

    private val paymentMethodRepository: PaymentMethodRepository,
    private val categoryRepository: CategoryRepository,
    private val productsRepository: ProductsRepository,
    private val personRepository: PersonRepository,
    private val transactionsRepository: TransactionsRepository
) : AndroidViewModel(application) {
    /**
     * Built from the application and used to read the user's stored warehouse and base-unit
     * choices.
     */
    val userPreferenceHelper: UserPreferenceHelper = UserPreferenceHelper(application)

    /**
     * Holds the list last loaded by getPaymentMethodOptions. It stays null until that coroutine
     * runs, so getCheckedPaymentMethod returns null before then.
     */
    private var paymentMethods: List<PaymentMethod>? = null

    /**
     * Chooses the preferred slug in this order: the argument, then the last method saved in
     * Settings, then the first method's slug. Methods whose slug matches are flagged checked.
     * Example: the argument is null, Settings is empty and the list is [cash, card], so cash is
     * checked.
     */
    fun getPaymentMethodOptions(preferredPayment: String?): MutableLiveData<List<PaymentMethod>>{
        val data = MutableLiveData<List<PaymentMethod>>()
        viewModelScope.launch {
            // Null entries are dropped. If the repository returns null, the list stays null, and
            // null is cached and posted.
            val list = paymentMethodRepository.getAllPaymentMethods()?.filterNotNull()
            var preferred = preferredPayment
            if (TextUtils.isEmpty(preferred)){
                preferred = Settings.getInstance(getApplication()).lastSelectedPaymentMethod
            }
            // fall back to the first available method
            if (TextUtils.isEmpty(preferred) && !list.isNullOrEmpty()){
                preferred = list[ 0 ].slug
            }
            // This loop only sets isChecked to true and never clears it, so a method that is
            // already flagged keeps its flag.
            list?.forEach { payment ->
                if (payment.slug == preferred){
                    payment.isChecked = true
                }
            }
            paymentMethods = list
            data.postValue(list)
        }
        return data
    }

    fun getPaymentMethodOptions(): LiveData<List<PaymentMethod>>{
        // The string passed here is not empty, so the Settings and first-item fallbacks are
        // skipped. Only a method whose slug equals this exact string gets checked.
        return getPaymentMethodOptions("0")
    }

    /**
     * Returns the first checked method in the cached list. It returns null if the list was never
     * loaded or if no method is checked.
     */
    fun getCheckedPaymentMethod(): PaymentMethod?{
        paymentMethods?.let {
            return it.firstOrNull { pm ->  pm.isChecked }
        }
        return null
    }
    fun getUnitById(unitId: String?): MutableLiveData<QuantityUnit>{
        val data = MutableLiveData<QuantityUnit>()
        viewModelScope.launch {
            // The id argument is passed straight through as the slug to look up.
            val unit = quantityUnitRepository.getUnitBySlug( unitId )
            data.postValue(unit)
        }
        return data
    }
    fun getAllQuantityUnits(): LiveData<List<QuantityUnit>>{
        val data = MutableLiveData<List<QuantityUnit>>()
        viewModelScope.launch {
            val base = quantityUnitRepository.getAllChildUnits()
            data.postValue(base)
        }
        return data
    }

    /**
     * An explicit slug takes priority over the stored preference. The repository then resolves
     * that id or falls back to a default warehouse.
     */
    fun initSelectedWareHouse( preferredWarehouseSlug: String? = null ): LiveData<WareHouse>{
        val data = MutableLiveData<WareHouse>()
        viewModelScope.launch {
            val id = preferredWarehouseSlug ?: getWareHouseFromPreference()
            val list = wareHouseRepository.findByIdOrReturnDefault( id )
            data.postValue(list)
        }
        return data
    }

    /**
     * A null entity does nothing. Otherwise the entity's slug is overwritten with entitySlug
     * before the thumbnail is added, so the media record is tied to that slug.
     */
    fun addMediaToUpload( entity: BaseEntity?, entitySlug: String?) {
        viewModelScope.launch {
            if (entity!=null){
                entity.slug = entitySlug
                entityMediaRepository.addThumbnail(entity)
            }
        }
    }
    fun deleteMediaInfo( party: BaseEntity?) {
        viewModelScope.launch {
            entityMediaRepository.deleteThumbnail(party)
        }
    }
    internal fun getWareHouseFromPreference(): String?{
        return userPreferenceHelper.getUserSelectedWareHouseId(getApplication<Application>())
    }
    fun getUserSelectedBaseUnit(): MutableLiveData<QuantityUnit>{
        val data = MutableLiveData<QuantityUnit>()
        viewModelScope.launch {
            // The stored base-unit preference is given to getDefaultBaseUnit, which picks the unit
            // to post.
            val base = userPreferenceHelper.getUserSelectedBaseUnit(getApplication<Application>())
            val list = quantityUnitRepository.getDefaultBaseUnit(base)
            data.postValue(list)
        }
        return data
    }
    /**
     * returns sync count info list
     *
     */
    suspend fun getTotalRecordsToBeSync(context: Context): List<KeyValue> {
        // Adds one label/count pair for each entity type that has records waiting to sync. Types
        // with a null or empty pending list are left out. Example: 3 categories pending and
        // nothing else gives a single entry with the categories label and "3".
        val data = ArrayList<KeyValue>()
        val listOfNewCategories = categoryRepository.getAllCategoriesToBeSync()
        if (!listOfNewCategories.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.categories), listOfNewCategories.size.toString()))
        }
        val listOfPaymentMethods = paymentMethodRepository.getPaymentMethodsToBeSync()
        if (!listOfPaymentMethods.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.payment_method), listOfPaymentMethods.size.toString()))
        }
        val listOfQuantityUnits= quantityUnitRepository.getQuantityUnitsToBeSync()
        if (!listOfQuantityUnits.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.quantity_unit), listOfQuantityUnits.size.toString()))
        }

        val listOfWareHouses= wareHouseRepository.getWareHouseToBeSync()
        if (!listOfWareHouses.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.warehouse), listOfWareHouses.size.toString()))
        }
        val listOfProducts= productsRepository.getAllProductWithQuantitiesToBeSync()
        if (!listOfProducts.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.product), listOfProducts.size.toString()))
        }
        val listOfPersons= personRepository.getPersonsToBeSync()
        if (!listOfPersons.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.persons), listOfPersons.size.toString()))
        }
        val listOfTransactions= transactionsRepository.getTransactionToBeSync()
        if (!listOfTransactions.isNullOrEmpty()) {
            data.add(KeyValue(context.getString(R.string.transactions), listOfTransactions.size.toString()))
        }
        return data
    }
    /**
     * Posts the alerts exactly once, whichever branch runs. Out-of-stock alerts come first, and
     * the sync summary is added only when something is pending.
     */
    fun reloadAppAlerts(context: Context): MutableLiveData<ArrayList<AppAlert>>  {
        val action = MutableLiveData<ArrayList<AppAlert>>()
        viewModelScope.launch {
            val list = ArrayList<AppAlert>()
            val listOfOutOfStockProducts = productsRepository.getOutOfStockProductsCount()
            listOfOutOfStockProducts?.let {
                it.forEach { lis ->
                    lis.warehouse = wareHouseRepository.findWareHouseBySlugSync(lis.wareHouseSlug)
                    list.add( AppAlert( lis, lis.getMsgStr(context) ) )
                }
            }
            // When syncing is turned off in resources, only the stock alerts are posted and the
            // sync counts are never queried.
            if (!context.resources.getBoolean(R.bool.is_syncing_enabled)){
                action.postValue(list)
            }else {
                var syncingCount = 0
                val records = getTotalRecordsToBeSync(context)
                records.forEach {
                    // The counts were stored as strings, so they are parsed back and added up.
                    // Example: entries "3" and "2" give 5, and that number is formatted into a
                    // single summary alert.
                    syncingCount += NumberParser.toInt(it.value)
                }
                // A total of zero adds no summary alert, but the stock alerts are still posted.
                if (syncingCount > 0) {
                    val message = String.format(productsRepository.context.getString(R.string.app_alert_total_records_to_be_sync), syncingCount)
                    list.add(AppAlert(message))
                    action.postValue(list)
                } else {
                    action.postValue(list)
                }
            }
        }
        return action
    }
}
