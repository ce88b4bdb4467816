package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garvirix.shopkeeper.activity.FiltersActivity
import com.garvirix.shopkeeper.database.ShopkeeperDatabase
import com.garvirix.shopkeeper.database.datasource.DeletedRecordsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PaymentMethodDataSourceImp
import com.garvirix.shopkeeper.database.datasource.PersonDataSourceImp
import com.garvirix.shopkeeper.database.datasource.ProductsDataSourceImp
import com.garvirix.shopkeeper.database.datasource.TransactionDataSourceImp
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.CustomersFoundListener
import com.garvirix.shopkeeper.interfaces.OnReportGeneratedListener
import com.garvirix.shopkeeper.interfaces.ProductsFoundListener
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.ReportHelper
import com.garvirix.shopkeeper.model.report_models.ReportDateFilter
import com.garvirix.shopkeeper.repository.PaymentMethodRepository
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.utils.QuotaHelper
import com.garvirix.shopkeeper.utils.UserPreferenceHelper

import kotlinx.coroutines.launch

/**
 * The report builder of the older filters screen (activity/FiltersActivity): ReportsActivityViewModelBase
 * under the name that screen uses. That screen is a plain activity, so the default ViewModel factory
 * builds this from the Application alone and the repositories are made here over the app database.
 * The screen loads its own data through the LiveData and listener forms below, then hands it to
 * prepareReport.
 */
class FilterActivityViewModel private constructor(
    application: Application,
    private val persons: PersonRepository,
    private val products: ProductsRepository,
    private val paymentMethods: PaymentMethodRepository,
    private val transactions: TransactionsRepository
) : ReportsActivityViewModelBase(application, persons, products, paymentMethods, transactions) {

    constructor(application: Application) : this(
        application, ShopkeeperDatabase.getDatabase(application), UserPreferenceHelper(application)
    )

    private constructor(application: Application, database: ShopkeeperDatabase?, preferences: UserPreferenceHelper) : this(
        application,
        PersonRepository(
            application,
            PersonDataSourceImp(
                database, DeletedRecordsDataSourceImp(database), TransactionDataSourceImp(database),
                preferences.getTransactionTypeSettings(preferences.activeBusinessSlug)
            )
        ),
        ProductsRepository(application, ProductsDataSourceImp(database)),
        PaymentMethodRepository(application, PaymentMethodDataSourceImp(database)),
        TransactionsRepository(application, TransactionDataSourceImp(database))
    )

    /** Slugs of every payment method (the ids the filters match), for the cash in hand report over all methods. */
    val allPaymentMethodIds = ArrayList<String>()

    /** The date choices shown above the report types. */
    val reportDatesList: ArrayList<ReportDateFilter> = ReportHelper.getDateFilters()

    private var cashInHandHistoryAttributes = ArrayList<ReportAttributeOptionsProvider.ReportAttribute>()

    /** Kept while the payment method for the cash in hand history is being picked. */
    val reportAttributesForCashInHandHistory: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>
        get() = cashInHandHistoryAttributes

    fun setReportAttributesForCashInHandHistory(attributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>) {
        cashInHandHistoryAttributes = attributes
    }

    /** Checks the date choice with the given name (the screen's own copy of the date enum). */
    fun setDateSelected(dateFilterEnum: FiltersActivity.ReportDateFilterEnum) {
        reportDatesList.forEach { it.isChecked = it.dateFilterEnum.name == dateFilterEnum.name }
    }

    /**
     * The checked date choice sets the range first; a date chosen on the report's own additional
     * filter still wins in the base check.
     */
    override fun applySelectedReportTypes(): Boolean {
        reportDatesList.firstOrNull { it.isChecked }?.let {
            appliedFilters.dateFromMilliSeconds = it.startTimeStamp
            appliedFilters.dateToMilliSeconds = it.endTimeStamp
        }
        return super.applySelectedReportTypes()
    }

    /** The reports of this screen need a valid reports subscription, unless the build enables reports for everyone. */
    override fun isReportsSubscriptionValid(): Boolean {
        val subscription = QuotaHelper.getSubscription(
            getApplication(), SubscriptionIdsEnum.SUBSCRIPTION_REPORTS.subscriptionId
        ) ?: return false
        return QuotaHelper.isReportsEnabled(subscription, getApplication())
    }

    fun getPaymentMethodOptions(): LiveData<MutableList<PaymentMethod?>?> {
        val data = MutableLiveData<MutableList<PaymentMethod?>?>()
        viewModelScope.launch {
            data.postValue(paymentMethods.getAllPaymentMethods()?.toMutableList())
        }
        return data
    }

    fun setPaymentMethods(paymentMethodsList: List<PaymentMethod?>?) {
        allPaymentMethodIds.clear()
        paymentMethodsList?.forEach { it?.slug?.let { slug -> allPaymentMethodIds.add(slug) } }
    }

    /** Only one person is chosen at a time: setting the customer clears the vendor and the other way round. */
    var selectedCustomer: Party?
        get() = appliedFilters.selectedCustomer
        @JvmName("assignSelectedCustomer") set(value) = setSelectedCustomer(value)

    var selectedVendor: Party?
        get() = appliedFilters.selectedVendor
        @JvmName("assignSelectedVendor") set(value) = setSelectedVendor(value)

    fun clearSelectedCustomerAndVendor() {
        appliedFilters.selectedCustomer = null
        appliedFilters.selectedVendor = null
    }

    fun getAllProducts(productsFoundListener: ProductsFoundListener) {
        viewModelScope.launch {
            productsFoundListener.onAllProductsFound(products.getAllProducts().orEmpty())
        }
    }

    fun getAllTransactionWithDetail(appliedFilters: AppliedFilters?, pageSize: Int, pageNo: Int): LiveData<List<DbTransaction>?> {
        val data = MutableLiveData<List<DbTransaction>?>()
        viewModelScope.launch {
            data.postValue(transactions.getAllTransactionWithDetail(appliedFilters, pageSize, pageNo))
        }
        return data
    }

    fun getAll(userTypeList: List<Int>?): LiveData<List<Party>> {
        val data = MutableLiveData<List<Party>>()
        viewModelScope.launch {
            data.postValue(persons.getAll(userTypeList))
        }
        return data
    }

    /** Regular and walk-in customers, as the balance report loads them. */
    fun getAllCustomers(customersFoundListener: CustomersFoundListener) =
        getAll(UserTypeEnum.makeList(UserTypeEnum.WALK_IN_CUSTOMER, UserTypeEnum.USER_TYPE_CUSTOMER), customersFoundListener)

    /** Vendors and the default vendor, as the balance report loads them. */
    fun getAllVendors(customersFoundListener: CustomersFoundListener) =
        getAll(UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR), customersFoundListener)

    private fun getAll(userTypeList: List<Int>, customersFoundListener: CustomersFoundListener) {
        viewModelScope.launch {
            customersFoundListener.customersFound(ArrayList(persons.getAll(userTypeList)))
        }
    }

    /**
     * Builds the report from the loaded data and hands it to the listener: null when there is nothing
     * to show.
     */
    fun prepareReport(
        context: Context,
        reportAttributes: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>,
        transactionsList: List<DbTransaction>?,
        productsList: List<Product>?,
        customersList: List<Party>?,
        onReportGeneratedListener: OnReportGeneratedListener
    ) {
        viewModelScope.launch {
            val reportData = prepareReport(context, reportAttributes, transactionsList, productsList, customersList)
            onReportGeneratedListener.onReportGenerated(reportData)
        }
    }
}
