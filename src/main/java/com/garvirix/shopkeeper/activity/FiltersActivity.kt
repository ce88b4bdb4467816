/*
 * Lets the user choose a date range, a report type and optional extra filters, then builds a
 * report and opens it in ReportDetailActivity. onCreate sets up a FilterActivityViewModel that
 * holds the applied filters and the option lists, and builds the date and report-type grids only
 * once the view model's payment-method LiveData emits. The generate button may first show an
 * AttributesBottomSheet. generateReport then checks the reports flag and the subscription,
 * validates the required selections, and loads transactions, products or parties through the view
 * model before handing them to prepareReport. Results arrive through onReportGeneratedListener,
 * while pickers for product, customer, vendor, investor, payment method and subscription report
 * back through onActivityResult, keyed by the companion request codes.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ReportAdditionalFilterAdapter
import com.garvirix.shopkeeper.adapter.ReportDateFilterAdapter
import com.garvirix.shopkeeper.adapter.ReportTypeFilterAdapter
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.Product
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.databinding.ActivityFiltersBinding
import com.garvirix.shopkeeper.dialog.AttributesBottomSheet
import com.garvirix.shopkeeper.enums.SubscriptionIdsEnum
import com.garvirix.shopkeeper.enums.UserTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnDateRangeSelected
import com.garvirix.shopkeeper.interfaces.OnReportGeneratedListener
import com.garvirix.shopkeeper.interfaces.OnAdditionalFilterChanged
import com.garvirix.shopkeeper.interfaces.OnReportTypeSelected
import com.garvirix.shopkeeper.interfaces.ProductsFoundListener
import com.garvirix.shopkeeper.model.PurchasedSubscription
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.model.ReportAdditionalFilter
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportTypeFilter
import com.garvirix.shopkeeper.repository.PersonRepository
import com.garvirix.shopkeeper.repository.ProductsRepository
import com.garvirix.shopkeeper.repository.TransactionsRepository
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.QuotaHelper
import com.garvirix.shopkeeper.view_model.FilterActivityViewModel

/**
 * ReportTypeFilterAdapter receives this activity as its OnReportTypeSelected callback, so tapping
 * a type cell lands in onReportTypeSelected below.
 */
class FiltersActivity : AppCompatActivity(), OnDateRangeSelected,
    OnReportTypeSelected {
    private lateinit var binding: ActivityFiltersBinding
    /**
     * Left public and lateinit; it is assigned at the top of onCreate, before any listener that
     * reads it can fire.
     */
    lateinit var mViewModel: FilterActivityViewModel

    /*Adapters*/
    private lateinit var dateFilterAdapter: ReportDateFilterAdapter

    /**
     * Stays null in two cases: when the is_reports_enabled flag makes checkForSubscription return
     * early, or when QuotaHelper finds no subscription. generateReport blocks report generation
     * only in the second case.
     */
    private var purchasedSubscription: PurchasedSubscription? = null

    /**
     * Shared by every report branch in generateReport and by the payment-method result path in
     * onActivityResult. It is assigned in onCreate before the first click can happen.
     */
    private lateinit var onReportGeneratedListener: OnReportGeneratedListener

    /**
     * Passed to selectDateFilter to force a date choice. ALL_RECORD is the one forced for balance
     * and balance-sheet reports.
     */
    enum class ReportDateFilterEnum(id: Int) {
        TODAY(1),
        YESTERDAY(2),
        LAST_7_DAYS(4),
        THIS_MONTH(5),
        LAST_MONTH(6),
        CUSTOM_DATE(7),
        ALL_RECORD(8)
    }

    /**
     * Each constant carries a numeric id exposed through id.
     */
    enum class ReportTypeFilterEnum(val id: Int) {
        SALE_REPORT(1),
        PURCHASE_REPORT(2),
        EXPENSE_REPORT(3),
        EXTRA_INCOME_REPORT(4),
        TOP_PRODUCTS(5),
        TOP_CUSTOMERS(6),
        STOCK_REPORT(7),
        PRODUCT_REPORT(8),
        CUSTOMER_REPORT(9),
        VENDOR_REPORT(10),
        PROFIT_LOSE_REPORT(11),
        CASH_IN_HAND(12),
        BALANCE_REPORT(13),
        PROFIT_LOSE_REPORT_BY_PURCHASE_COST(17),
        BALANCE_SHEET(18),
        INVESTOR_REPORT(19);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_filters
        )
        mViewModel = ViewModelProviders.of(this).get(
            FilterActivityViewModel::class.java
        )
        // Init runs before any LiveData is read, so getPaymentMethodOptions and the option lists
        // below depend on it.
        mViewModel.init(this)
        // The grids are built inside this observer, so dateFilterAdapter stays uninitialised until
        // the payment methods arrive. Each later emission rebuilds both grids with fresh adapters.
        mViewModel.getPaymentMethodOptions().observe(
            this,
            Observer { paymentMethodsList: MutableList<PaymentMethod?>? ->
                mViewModel.setPaymentMethods(paymentMethodsList)

                initReportOptions()

                hideLoading()
            })

        // Looks up the attribute options for the current report type and additional filter. These
        // decide whether the attribute sheet is shown before generating.
        binding.btnGenerateReport.setOnClickListener(View.OnClickListener { view: View? ->
            val attributesForReport =
                ReportAttributeOptionsProvider.getAttributesFor(
                    this,
                    mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum,
                    mViewModel!!.getSelectedAdditionalFilter(mViewModel!!.getSelectedReportType())?.additionalFilterEnum
                )
            // With no attributes, the report is generated straight away with the empty list.
            // Otherwise nothing is generated unless the sheet reports success.
            if (attributesForReport.size > 0) {
                AttributesBottomSheet(
                    this,
                    getString(R.string.select_attribute_to_display),
                    attributesForReport,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                // The chosen attributes are persisted per report type and
                                // additional filter before generating, so the same choice can be
                                // offered again next time.
                                ReportAttributeOptionsProvider.saveReportAttributes(
                                    this@FiltersActivity,
                                    attributesForReport,
                                    mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum,
                                    mViewModel!!.getSelectedAdditionalFilter(
                                        mViewModel!!.getSelectedReportType()
                                    )?.additionalFilterEnum
                                )
                                generateReport(attributesForReport)
                            }
                        }
                    }
                ).show()
            } else generateReport(attributesForReport)
        })

        // Called by prepareReport when the report is built. A report whose body has null or zero
        // column values counts as empty and shows a message instead of opening the detail screen.
        onReportGeneratedListener = object : OnReportGeneratedListener {
            override fun onReportGenerated(reportData: ReportData?) {
                hideLoading()
                if (reportData != null
                    && reportData.reportBody.columnValues != null
                    && reportData.reportBody.columnValues.size > 0
                )
                    ReportDetailActivity.open(
                        this@FiltersActivity,
                        reportData
                    )
                else CommonMethods.showMessage(
                    this@FiltersActivity,
                    getString(R.string.no_data_found_please_some_filters)
                )
            }
        }

        // Runs after the listeners are set up, so the subscribe button's state reflects the stored
        // subscription as soon as the screen opens.
        checkForSubscription()
    }

    private fun checkForSubscription() {
        // When the resource flag is true, no subscription is looked up and the subscribe button
        // gets no click listener. generateReport skips its own checks under the same flag, so the
        // two checks must stay in step.
        if (resources.getBoolean(R.bool.is_reports_enabled)) return  //  enable for everyone when set

        val subsIdReports = SubscriptionIdsEnum.SUBSCRIPTION_REPORTS.subscriptionId
        purchasedSubscription = QuotaHelper.getSubscription(
            this@FiltersActivity,
            subsIdReports
        )
        // Both visibilities and the end message come from the subscription object. Without a
        // subscription, only the subscribe button is forced visible.
        if (purchasedSubscription != null) {
            binding.tvSubscribe.visibility = purchasedSubscription!!.subscribeButtonVisibility
            binding.layoutSubscribeContainer.visibility =
                purchasedSubscription!!.subscriptionMessageVisibility
            binding.tvSubscriptionMsg.text =
                purchasedSubscription!!.getSubscriptionEndMsg(this@FiltersActivity)
        } else binding.tvSubscribe.visibility = View.VISIBLE

        binding.tvSubscribe.setOnClickListener(View.OnClickListener { view: View? ->
            SubscriptionActivity.open(
                this@FiltersActivity,
                REQUEST_CODE_SUBSCRIBE_REPORTS
            )
        })
    }

    /**
     * Gatekeeps in a fixed order: subscription first, then the in-progress guard, then the
     * required customer or vendor, then applySelectedReportTypes. Only after all four does it pick
     * a data source by report type. Each source's result goes to prepareReport in a fixed argument
     * slot: transactions third, products fourth, parties fifth.
     */
    fun generateReport(attributesForReport: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>) {
        if (!resources.getBoolean(R.bool.is_reports_enabled)) {
            if (purchasedSubscription == null) {
                CommonMethods.showMessage(
                    this@FiltersActivity,
                    getString(R.string.please_subscribe_for_report_to_continue)
                )
                return
            } else if (!QuotaHelper.isReportsEnabled(
                    purchasedSubscription!!,
                    this@FiltersActivity
                )
            ) {
                CommonMethods.showMessage(
                    this@FiltersActivity,
                    getString(R.string.please_subscribe_for_report_to_continue)
                )
                return
            }
        }

        // A visible progress bar means a report is still being built, so a second tap is ignored
        // instead of starting a duplicate load.
        if (binding.progLoading.visibility == View.VISIBLE) return

        // Customer and vendor reports cannot run without a chosen party. onReportTypeSelected
        // clears both whenever the type changes, so a new pick is always needed.
        if (mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum == ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT) {
            if (mViewModel!!.appliedFilters.selectedCustomer == null) {
                CommonMethods.showMessage(
                    this@FiltersActivity,
                    getString(R.string.please_select_customer)
                )
                return
            }
        }

        if (mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum == ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT) {
            if (mViewModel!!.appliedFilters.selectedVendor == null) {
                CommonMethods.showMessage(
                    this@FiltersActivity,
                    getString(R.string.please_select_vendor)
                )
                return
            }
        }

        // When this returns false, the method ends silently: no loading is shown and no message
        // appears.
        if (mViewModel!!.applySelectedReportTypes()) {
            // Hidden again by onReportGeneratedListener, or by onActivityResult when any picker
            // returns.
            showLoading()

            if (mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum == ReportsActivity.ReportTypeFilterEnum.STOCK_REPORT) {
                val filter =
                    mViewModel!!.getSelectedAdditionalFilter(mViewModel!!.getSelectedReportType())?.additionalFilterEnum
                // The stock-worth view needs only the product list, so no transactions are fetched
                // and the transaction slot is null.
                if (filter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_STOCK_WORTH) {
                    /*should get all products*/
                    val productsRepository = mViewModel
                    productsRepository.getAllProducts(object : ProductsFoundListener {
                        override fun onAllProductsFound(productsList: List<Product>) {
                            mViewModel!!.prepareReport(
                                this@FiltersActivity,
                                attributesForReport,
                                null,
                                productsList,
                                null,
                                onReportGeneratedListener
                            )
                        }
                    })
                } else {
                    // Other stock views need both inputs. Products load first, and only inside
                    // their callback is the transaction LiveData requested, so prepareReport
                    // always sees both.
                    val productsRepository = mViewModel
                    productsRepository.getAllProducts(object : ProductsFoundListener {
                        override fun onAllProductsFound(productsList: List<Product>) {
                            val repository = mViewModel
                            // The observer stays registered for the activity's lifecycle, so any
                            // later emission of this LiveData runs prepareReport again with the
                            // new list.
                            repository.getAllTransactionWithDetail(
                                mViewModel!!.appliedFilters, -1, -1
                            ).observe(this@FiltersActivity, { list ->
                                mViewModel!!.prepareReport(
                                    this@FiltersActivity,
                                    attributesForReport,
                                    list,
                                    productsList,
                                    null,
                                    onReportGeneratedListener
                                )
                            })
                        }
                    })
                }
            } else if (mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum == ReportsActivity.ReportTypeFilterEnum.CASH_IN_HAND) {
                val filter =
                    mViewModel!!.getSelectedAdditionalFilter(mViewModel!!.getSelectedReportType())?.additionalFilterEnum
                // History covers a single payment method. The attributes are stashed in the view
                // model, and the report is finished in onActivityResult once
                // PaymentMethodsActivity returns a method.
                if (filter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CASH_IN_HAND_HISTORY) {
                    mViewModel!!.setReportAttributesForCashInHandHistory(attributesForReport)
                    PaymentMethodsActivity.open(
                        this,
                        REQUEST_CODE_SELECT_PAYMENT_METHOD
                    )
                } else {
                    // need to add all payment methods id also
                    val paymentMethodIds =
                        mViewModel!!.appliedFilters.paymentMethodIds
                    // Appends every known payment method id to the list held by appliedFilters
                    // itself, so the ids stay there after this report. The payment-method result
                    // path clears that list before adding its one slug.
                    paymentMethodIds.addAll(mViewModel!!.allPaymentMethodIds)

                    val repository = mViewModel
                    repository.getAllTransactionWithDetail(
                        mViewModel!!.appliedFilters,
                        -1,
                        -1
                    )
                        .observe(this, { list ->
                            mViewModel!!.prepareReport(
                                this,
                                attributesForReport,
                                list,
                                null,
                                null,
                                onReportGeneratedListener
                            )
                        })
                }
            } else if (mViewModel!!.getSelectedReportType()?.reportTypeFilterEnum == ReportsActivity.ReportTypeFilterEnum.BALANCE_REPORT) {
                val filter =
                    mViewModel!!.getSelectedAdditionalFilter(mViewModel!!.getSelectedReportType())?.additionalFilterEnum
                // Any of the three vendor filters selects vendor user types. Every other filter,
                // including null, falls back to walk-in and regular customers.
                val userTypeList =
                    if (filter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT || filter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT || filter == ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR) {
                        UserTypeEnum.makeList(
                            UserTypeEnum.USER_TYPE_VENDOR,
                            UserTypeEnum.DEFAULT_VENDOR
                        )
                    } else {
                        UserTypeEnum.makeList(
                            UserTypeEnum.WALK_IN_CUSTOMER,
                            UserTypeEnum.USER_TYPE_CUSTOMER
                        )
                    }
                val personRepository = mViewModel
                val finalUserTypeList = userTypeList
                // Party lists fill the fifth slot of prepareReport; the transaction and product
                // slots stay null.
                personRepository.getAll(finalUserTypeList)
                    .observe(this, { list ->
                        mViewModel!!.prepareReport(
                            this,
                            attributesForReport,
                            null,
                            null,
                            list,
                            onReportGeneratedListener
                        )
                    })
            } else {
                // All remaining report types are built from transactions alone, filtered by
                // appliedFilters.
                val repository = mViewModel
                repository.getAllTransactionWithDetail(
                    mViewModel!!.appliedFilters,
                    -1,
                    -1
                )
                    .observe(this, { list ->
                        mViewModel!!.prepareReport(
                            this,
                            attributesForReport,
                            list,
                            null,
                            null,
                            onReportGeneratedListener
                        )
                    })
            }
        }
    }

    private fun hideLoading() {
        binding.progLoading.visibility = View.GONE
    }

    /**
     * Both grids use three columns. This is the only place dateFilterAdapter is assigned, which
     * selectDateFilter depends on.
     */
    private fun initReportOptions() {
        // list of report date
        val recyclerDateRange = findViewById<RecyclerView>(R.id.recyclerReportDate)
        val reportDatesList = mViewModel!!.reportDatesList
        dateFilterAdapter = ReportDateFilterAdapter(
            reportDatesList,
        )
        val columns = 3
        recyclerDateRange.layoutManager = GridLayoutManager(this, columns)
        recyclerDateRange.adapter = dateFilterAdapter

        // list of report types
        val recyclerReportType = findViewById<RecyclerView>(R.id.recyclerReportType)
        val reportTypeOptionsList = mViewModel!!.reportTypeOptionsList
        // Only the type adapter gets this activity as a listener; the date adapter is built from
        // the list alone.
        val adapter = ReportTypeFilterAdapter(
            reportTypeOptionsList,
            this
        )
        recyclerReportType.layoutManager = GridLayoutManager(this, columns)
        recyclerReportType.adapter = adapter
    }

    private fun showLoading() {
        binding.progLoading.visibility = View.VISIBLE
    }

    override fun onDateRangeSelected(dateRange: String) {
        // Set the date range text view
        binding.tvSelectedDateRange.text = dateRange
    }

    /**
     * Resets the four selection containers and clears the chosen customer and vendor, then shows
     * just the container the new type needs. For picker-based types, it opens the picker
     * immediately.
     */
    override fun onReportTypeSelected(reportType: ReportTypeFilter) {
        // set the visibility/adjust the layout of filters according to the selection
        binding.selectedProductContainer.visibility = View.GONE
        binding.selectedCustomerContainer.visibility = View.GONE
        binding.selectedVendorContainer.visibility = View.GONE
        binding.selectInvestorContainer.visibility = View.GONE
        // Without this, a customer chosen for a customer report would still pass the check in
        // generateReport after switching to another type.
        mViewModel!!.clearSelectedCustomerAndVendor()

        val reportTypeFilter = reportType.reportTypeFilterEnum
        when (reportTypeFilter) {
            ReportsActivity.ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                binding.selectedCustomerContainer.visibility = View.VISIBLE
                selectCustomer(null)
            }

            ReportsActivity.ReportTypeFilterEnum.VENDOR_REPORT -> {
                binding.selectedVendorContainer.visibility = View.VISIBLE
                selectVendor(null)
            }

            ReportsActivity.ReportTypeFilterEnum.PRODUCT_REPORT -> {
                binding.selectedProductContainer.visibility = View.VISIBLE
                selectProduct(null)
            }

            // Balance reports always start from ALL_RECORD, overriding whatever date option was
            // selected before.
            ReportsActivity.ReportTypeFilterEnum.BALANCE_REPORT -> selectDateFilter(ReportDateFilterEnum.ALL_RECORD)
            ReportsActivity.ReportTypeFilterEnum.BALANCE_SHEET -> {
                binding.selectedVendorContainer.visibility = View.GONE
                binding.selectedCustomerContainer.visibility = View.GONE
                // The two assignments below set the applied-filter fields directly as well, so no
                // party carries into the balance sheet.
                mViewModel!!.appliedFilters.selectedCustomer = null
                mViewModel!!.appliedFilters.selectedVendor = null
                selectDateFilter(ReportDateFilterEnum.ALL_RECORD)
            }

            ReportsActivity.ReportTypeFilterEnum.INVESTOR_REPORT -> {
                binding.selectInvestorContainer.visibility = View.VISIBLE
                selectInvestor(null)
            }

            else -> {}
        }

        // inflate additional filters
        if (reportType.additionalFilter == null || reportType.additionalFilter!!.isEmpty()) {
            binding.additionalFilterSection.visibility = View.GONE
        } else {
            binding.additionalFilterSection.visibility = View.VISIBLE
            binding.recyclerAdditionalFilter.layoutManager = GridLayoutManager(this, 3)
            // The selection callback has an empty body. generateReport reads the chosen additional
            // filter later through mViewModel.getSelectedAdditionalFilter.
            binding.recyclerAdditionalFilter.adapter =
                ReportAdditionalFilterAdapter(reportType.additionalFilter!!, object : OnAdditionalFilterChanged { override fun onAdditionalFilterSelected(additionalFilter: ReportAdditionalFilter) {} })
        }
    }

    /**
     * Requires initReportOptions to have run first; if it has not, the lateinit dateFilterAdapter
     * throws. notifyDataSetChanged redraws every cell so the new date selection shows.
     */
    private fun selectDateFilter(dateFilterEnum: ReportDateFilterEnum) {
        mViewModel.setDateSelected(dateFilterEnum); dateFilterAdapter.notifyDataSetChanged()
    }

    /**
     * The view parameter is ignored; onReportTypeSelected passes null.
     */
    fun selectProduct(view: View?) {
        val intent = Intent(this, SelectProductActivity::class.java)
        // Single selection means the returned product list is expected to hold one entry, and
        // onActivityResult reads index 0.
        intent.putExtra("is_single_selection", true)
        startActivityForResult(
            intent,
            REQUEST_CODE_SELECT_PRODUCT
        )
    }

    fun selectCustomer(view: View?) {
        SelectCustomersActivity.selectCustomer(
            this,
            REQUEST_CODE_SELECT_CUSTOMER
        )
    }

    fun selectVendor(view: View?) {
        SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_VENDOR)
    }

    fun selectInvestor(view: View?) {
        SelectCustomersActivity.selectInvestor(
            this,
            REQUEST_CODE_SELECT_INVESTOR
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every returning request, including a cancelled payment-method pick. That is
        // what clears the progress bar shown before PaymentMethodsActivity opened.
        hideLoading()

        if (requestCode == REQUEST_CODE_SELECT_PRODUCT && resultCode == RESULT_OK) {
            val list = (data?.getSerializableExtra("extra_selected_product") as ProductsSerializable?)?.products
            // Requires the result to carry a non-empty product list. A missing extra or an empty
            // list throws here.
            mViewModel!!.setSelectedProduct(list!!.get(0))
            binding.tvSelectedProduct.text = list.get(0).title
        } else if (requestCode == REQUEST_CODE_SELECT_CUSTOMER && resultCode == RESULT_OK) {
            mViewModel!!.selectedCustomer = data?.getSerializableExtra(
                "extra_selected_customer"
            ) as Party?
            binding.tvSelectedCustomer.text =
                mViewModel!!.appliedFilters.selectedCustomer?.name
        } else if (requestCode == REQUEST_CODE_SELECT_VENDOR && resultCode == RESULT_OK) {
            // Vendor results arrive under the same extra key as customer results.
            mViewModel!!.selectedVendor = data?.getSerializableExtra(
                "extra_selected_customer"
            ) as Party?
            binding.tvSelectedVendor.text =
                mViewModel!!.appliedFilters.selectedVendor?.name
        } else if (requestCode == REQUEST_CODE_SELECT_INVESTOR && resultCode == RESULT_OK) {
            // An investor is stored in the customer slot, and its label is read back from
            // appliedFilters.selectedCustomer.
            mViewModel!!.selectedCustomer = data?.getSerializableExtra(
                "extra_selected_customer"
            ) as Party?
            binding.tvSelectInvestor.text =
                mViewModel!!.appliedFilters.selectedCustomer?.name
        } else if (requestCode == REQUEST_CODE_SELECT_PAYMENT_METHOD && resultCode == RESULT_OK) {
            val paymentMethod = data?.getSerializableExtra(
                "selectedPaymentMethod"
            ) as PaymentMethod?
            mViewModel!!.appliedFilters.paymentMethodIds.clear()
            mViewModel!!.appliedFilters.paymentMethodIds.add(paymentMethod?.slug)
            val repository = mViewModel
            repository.getAllTransactionWithDetail(mViewModel!!.appliedFilters, -1, -1)
                .observe(this, { list ->
                    mViewModel!!.prepareReport(
                        this,
                        mViewModel!!.reportAttributesForCashInHandHistory,
                        list,
                        null,
                        null,
                        onReportGeneratedListener
                    )
                })
        } else if (requestCode == REQUEST_CODE_SUBSCRIBE_REPORTS && resultCode == RESULT_OK) {
            // Re-reads the subscription after a successful purchase so the banner and
            // generateReport's check see the new state.
            checkForSubscription()
        }
    }

    /**
     * Each picker is launched with one of these distinct codes, and onActivityResult routes the
     * result by comparing against them.
     */
    companion object {
        const val REQUEST_CODE_SELECT_PRODUCT: Int = 10
        const val REQUEST_CODE_SELECT_CUSTOMER: Int = 11
        const val REQUEST_CODE_SELECT_VENDOR: Int = 12
        const val REQUEST_CODE_SELECT_PAYMENT_METHOD: Int = 13
        const val REQUEST_CODE_SUBSCRIBE_REPORTS: Int = 14
        const val REQUEST_CODE_SELECT_INVESTOR: Int = 15
    }
}
