/*
 * Lets the user pick a report type, narrow it with additional, sort, grouping and date options,
 * choose the customer, vendor, investor, product or warehouse it concerns, and then open the
 * generated report in a detail screen. Selection state lives in the view model's appliedFilters,
 * which picker screens fill through onActivityResult, matched by the request codes in the
 * companion object. The adapters call back into onReportTypeSelected and
 * onAdditionalFilterSelected, which rebuild the dependent option lists. Generation may first ask
 * which attributes to display, checks the required customer or vendor, and then observes the
 * LiveData the view model returns.
 */
package com.garvirix.shopkeeper.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.adapter.ReportAdditionalFilterAdapter
import com.garvirix.shopkeeper.adapter.ReportDateFilterAdapter
import com.garvirix.shopkeeper.adapter.ReportGroupingOptionsAdapter
import com.garvirix.shopkeeper.adapter.ReportSortOptionsAdapter
import com.garvirix.shopkeeper.adapter.ReportTypeFilterAdapter
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.database.entities.PaymentMethod
import com.garvirix.shopkeeper.database.entities.WareHouse
import com.garvirix.shopkeeper.databinding.ActivityFiltersBinding
import com.garvirix.shopkeeper.dialog.AttributesBottomSheet
import com.garvirix.shopkeeper.enums.ProductFiltersEnum
import com.garvirix.shopkeeper.enums.ProductTypeEnum
import com.garvirix.shopkeeper.enums.TransactionTypeEnum
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnAdditionalFilterChanged
import com.garvirix.shopkeeper.interfaces.OnReportTypeSelected
import com.garvirix.shopkeeper.model.ProductsSerializable
import com.garvirix.shopkeeper.model.ReportAdditionalFilter
import com.garvirix.shopkeeper.model.ReportAttributeOptionsProvider
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportTypeFilter
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.ReportsActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsActivity : Hilt_ReportsActivity(), OnReportTypeSelected,
    OnAdditionalFilterChanged {
    /**
     * Holds the applied filters and produces report data; it is assigned in onCreate, so any use
     * before that throws.
     */
    internal lateinit var mViewModel: ReportsActivityViewModel
    /**
     * Used here only to load the initially selected warehouse into the applied filters.
     */
    private lateinit var localDbViewModel: LocalDbViewModel
    private lateinit var binding: ActivityFiltersBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_filters
        )

        // Both view models are scoped to this activity, so they keep their state across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ReportsActivityViewModel::class.java)
        localDbViewModel =
            ViewModelProviders.of(this).get(LocalDbViewModel::class.java)

        // Runs before initReportOptions, which reads the view model's report type options list.
        mViewModel.init(this)
        initReportOptions()

        binding.tvChangeInvestor.setOnClickListener { selectInvestor() }
        binding.tvSelectVendor.setOnClickListener { selectVendor() }
        binding.tvSelectParty.setOnClickListener { selectCustomer() }
        binding.tvSelectWareHouse.setOnClickListener { selectWarehouse() }
        binding.tvSelectProduct.setOnClickListener { selectProduct() }


        binding.btnGenerateReport.setOnClickListener {

            // The attribute list depends on the selected report type and on that type's selected
            // additional filter; either may be null when nothing is chosen.
            val attributesForReport = ReportAttributeOptionsProvider.getAttributesFor(
                this,
                mViewModel.getSelectedReportType()?.reportTypeFilterEnum,
                mViewModel.getSelectedAdditionalFilter(mViewModel.getSelectedReportType())?.additionalFilterEnum
            )

            // A non-empty list is shown in a bottom sheet first, and the report is produced only
            // after a positive response. A negative response does nothing. An empty list skips the
            // sheet and generates the report directly.
            if (attributesForReport.size > 0) {
                AttributesBottomSheet(
                    this,
                    getString(R.string.select_attribute_to_display),
                    attributesForReport,
                    object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                // Stores the attribute choices for this report type and additional
                                // filter pair before generating, so the same selection is passed
                                // on to the report.
                                ReportAttributeOptionsProvider.saveReportAttributes(
                                    this@ReportsActivity, attributesForReport,
                                    mViewModel.getSelectedReportType()?.reportTypeFilterEnum,
                                    mViewModel.getSelectedAdditionalFilter(mViewModel.getSelectedReportType())?.additionalFilterEnum
                                )
                                generateReport(attributesForReport)
                            }
                        }
                    }
                ).show()
            } else {
                generateReport(attributesForReport)
            }
        }
        // Loads the starting warehouse after all listeners are set up.
        initSelectedWareHouse()
    }

    /**
     * Hides the progress indicator for every outcome. A detail screen opens only when the report
     * has at least one column value; null or empty data shows a message instead.
     */
    private fun showGeneratedReportData(reportData: ReportData?) {
        hideLoading()
        if (reportData != null && reportData.reportBody.columnValues.size > 0) {
            ReportDetailActivity.open(this, reportData)
        } else {
            CommonMethods.showMessage(this, getString(R.string.no_data_found_please_some_filters))
        }
    }


    private fun initSelectedWareHouse() {
        // Every emission of this LiveData overwrites the warehouse in the applied filters while
        // the activity is at least started.
        localDbViewModel.initSelectedWareHouse(null).observe(this, {
            mViewModel.appliedFilters.selectedWarehouse = it
        })
    }

    internal fun generateReport(attributesForReport: ArrayList<ReportAttributeOptionsProvider.ReportAttribute>) {
        // Nothing happens while the progress indicator is visible.
        if (binding.progLoading.visibility == View.VISIBLE) return
        // Customer and vendor reports need their party chosen first; the method shows a message
        // and stops if it is missing. Other report types skip these checks.
        if (mViewModel.getSelectedReportType()?.reportTypeFilterEnum == ReportTypeFilterEnum.CUSTOMER_REPORT) {
            if (mViewModel.appliedFilters.selectedCustomer == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_customer))
                return
            }
        }

        if (mViewModel.getSelectedReportType()?.reportTypeFilterEnum == ReportTypeFilterEnum.VENDOR_REPORT) {
            if (mViewModel.appliedFilters.selectedVendor == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_vendor))
                return
            }
        }
        // Each call observes a newly returned LiveData and hands every emitted result to
        // showGeneratedReportData.
        mViewModel.proceedForReportGeneration(attributesForReport, this)
            .observe(this, {
                showGeneratedReportData(it)
            })
    }


    private fun hideLoading() {
        binding.progLoading.visibility = View.GONE
    }


    /**
     * A null or empty option list shows a permission message, and either button closes the
     * activity because the callback ignores its flag. Otherwise the report types are laid out in a
     * three-column grid.
     */
    private fun initReportOptions() {
        val reportTypeOptionsList = mViewModel.reportTypeOptionsList
        if (reportTypeOptionsList.isNullOrEmpty()) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.you_dont_have_permission_for_this_action),
                getString(R.string.ok),
                getString(R.string.cancel), object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        finish()
                    }
                }
            )
            return
        }

        val reportAdapter =
            ReportTypeFilterAdapter(reportTypeOptionsList, this)

        findViewById<RecyclerView>(R.id.recyclerReportType).also {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = reportAdapter
        }
    }

    private fun showLoading() {
        binding.progLoading.visibility = View.VISIBLE
    }


    /**
     * Every entity container is hidden and earlier selections are cleared, so a choice made for
     * one report type does not carry over to the next. The matching container is then shown and
     * its picker opens right away.
     */
    override fun onReportTypeSelected(reportType: ReportTypeFilter) {

        binding.selectedProductContainer.visibility = View.GONE
        binding.selectedCustomerContainer.visibility = View.GONE
        binding.selectedVendorContainer.visibility = View.GONE
        binding.selectedWareContainer.visibility = View.GONE
        binding.selectInvestorContainer.visibility = View.GONE

        mViewModel.clearPreviousSelectedEntities()

        if (reportType.additionalFilter.isNullOrEmpty()) {
            binding.additionalFilterSection.visibility = View.GONE
        } else {
            binding.additionalFilterSection.visibility = View.VISIBLE
            binding.recyclerAdditionalFilter.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerAdditionalFilter.adapter =
                ReportAdditionalFilterAdapter(reportType.additionalFilter!!, this)

            // The type's currently selected additional filter is applied at once to build the
            // sort, grouping and date sections. If none is selected, those sections keep their
            // previous state.
            mViewModel.getSelectedAdditionalFilter(reportType)?.let {
                onAdditionalFilterSelected(it)
            }


        }


        when (reportType.reportTypeFilterEnum) {
            // The balance sheet also explicitly clears the customer and vendor in the applied
            // filters.
            ReportTypeFilterEnum.BALANCE_SHEET -> {
                mViewModel.appliedFilters.selectedCustomer = null
                mViewModel.appliedFilters.selectedVendor = null
            }

            ReportTypeFilterEnum.PRODUCT_REPORT -> {
                binding.selectedProductContainer.visibility = View.VISIBLE
                selectProduct()
            }

            ReportTypeFilterEnum.CUSTOMER_REPORT -> {
                binding.selectedCustomerContainer.visibility = View.VISIBLE
                selectCustomer()
            }

            ReportTypeFilterEnum.VENDOR_REPORT -> {
                binding.selectedVendorContainer.visibility = View.VISIBLE
                selectVendor()
            }

            ReportTypeFilterEnum.INVESTOR_REPORT -> {
                binding.selectInvestorContainer.visibility = View.VISIBLE
                selectInvestor()
            }

            ReportTypeFilterEnum.WAREHOUSE_REPORT -> {
                binding.selectedWareContainer.visibility = View.VISIBLE
                selectWarehouse()
            }
            else -> {
            }
        }

    }

    /**
     * Each of the three sections is hidden when its option list is null or empty. Otherwise it is
     * shown with a fresh adapter in a three-column grid.
     */
    override fun onAdditionalFilterSelected(additionalFilter: ReportAdditionalFilter) {

        if (additionalFilter.sortOptions.isNullOrEmpty()) {
            binding.reportSortOptions.visibility = View.GONE
        } else {
            binding.reportSortOptions.visibility = View.VISIBLE
            binding.recyclerSortOptions.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerSortOptions.adapter =
                ReportSortOptionsAdapter(additionalFilter.sortOptions)

        }

        if (additionalFilter.supportedGrouping.isNullOrEmpty()) {
            binding.reportGroupingSection.visibility = View.GONE
        } else {
            binding.reportGroupingSection.visibility = View.VISIBLE
            binding.recyclerReportGrouping.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerReportGrouping.adapter =
                ReportGroupingOptionsAdapter(additionalFilter.supportedGrouping)
        }


        if (additionalFilter.allowedDateFilters.isNullOrEmpty()) {
            binding.layoutDateFilters.visibility = View.GONE
        } else {
            binding.layoutDateFilters.visibility = View.VISIBLE
            binding.recyclerReportDate.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerReportDate.adapter =
                ReportDateFilterAdapter(additionalFilter.allowedDateFilters)
        }


    }


    /**
     * Opens the product picker with the all-products filter, the sale order transaction type, the
     * view model's selected warehouse and the fine product type. Its result arrives in
     * onActivityResult under REQUEST_CODE_SELECT_PRODUCT.
     */
    private fun selectProduct() {
        SelectProductActivity.open(
            this,
            ProductFiltersEnum.FILTER_ALL_PRODUCTS,
            TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
            mViewModel.selectedWareHouse,
            true,
            ProductTypeEnum.TYPE_FINE_PRODUCT,
            REQUEST_CODE_SELECT_PRODUCT
        )
    }

    private fun selectWarehouse() {
        WareHouseActivity.open(this, REQUEST_CODE_SELECT_WARE_HOUSE, false)
    }

    fun selectCustomer() {
        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_CUSTOMER)
    }

    private fun selectVendor() {
        SelectCustomersActivity.selectVendor(this, REQUEST_CODE_SELECT_VENDOR)
    }

    private fun selectInvestor() {
        SelectCustomersActivity.selectInvestor(this, REQUEST_CODE_SELECT_INVESTOR)
    }

    /**
     * Always hides the progress indicator first, then dispatches on the request code. Only
     * RESULT_OK results are applied, so a cancelled picker leaves the earlier selection in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoading()
        if (requestCode == REQUEST_CODE_SELECT_PRODUCT && resultCode == RESULT_OK) {

            // Only the first product of the returned list is stored and shown. Its label becomes
            // empty text when the list or its title is null.
            val products =
                (data?.getSerializableExtra("extra_selected_product") as ProductsSerializable).products
            products?.get(0)?.let {
                mViewModel.setSelectedProduct(it)
            }
            binding.tvSelectedProduct.text = products?.get(0)?.title ?: ""
        } else if (requestCode == REQUEST_CODE_SELECT_CUSTOMER && resultCode == RESULT_OK) {
            mViewModel.setSelectedCustomer(
                data?.getSerializableExtra("extra_selected_customer") as Party?)
            binding.tvSelectedCustomer.text = mViewModel.appliedFilters.selectedCustomer?.name

        } else if (requestCode == REQUEST_CODE_SELECT_VENDOR && resultCode == RESULT_OK) {
            mViewModel.setSelectedVendor(
                data?.getSerializableExtra("extra_selected_customer") as Party?)
            binding.tvSelectedVendor.text = mViewModel.appliedFilters.selectedVendor?.name

        } else if (requestCode == REQUEST_CODE_SELECT_INVESTOR && resultCode == RESULT_OK) {
            // An investor is stored through setSelectedCustomer, in the same slot as a customer,
            // and its label is read back from selectedCustomer.
            mViewModel.setSelectedCustomer(
                data?.getSerializableExtra("extra_selected_customer") as Party?)
            binding.tvSelectInvestor.text = mViewModel.appliedFilters.selectedCustomer?.name

        } else if (requestCode == REQUEST_CODE_SELECT_WARE_HOUSE && resultCode == RESULT_OK) {
            mViewModel.setSelectedWarehouse(
                data?.getSerializableExtra("extraWarehouse") as WareHouse?)
            binding.tvSelectedWarehouse.text = mViewModel.appliedFilters.selectedWarehouse?.title
        } else if (requestCode == REQUEST_CODE_SELECT_PAYMENT_METHOD && resultCode == RESULT_OK) {
            // A payment method result shows the progress indicator and replaces the payment method
            // ids with the chosen method's slug. The ids stay empty if the slug is null, and
            // nothing is added if the id list itself is null. The report is then generated
            // directly, without the attribute sheet or the customer and vendor checks.
            showLoading()
            val selectedPaymentMethod =
                data?.getSerializableExtra("selectedPaymentMethod") as PaymentMethod?

            mViewModel.appliedFilters.paymentMethodIds?.clear()
            selectedPaymentMethod?.slug?.let {
                mViewModel.appliedFilters.paymentMethodIds?.add(it)
            }
            generatePaymentMethodReport()
        }
    }


    /**
     * The progress indicator shown before this call is hidden in showGeneratedReportData once a
     * result is emitted.
     */
    private fun generatePaymentMethodReport() {
        mViewModel.generatePaymentMethodReport().observe(this) {
            showGeneratedReportData(it)
        }
    }

    /**
     * Each report type carries a numeric id, and the ids skip from 13 to 17. This file compares
     * the constants themselves, never the ids.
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
        INVESTOR_REPORT(19),
        WAREHOUSE_REPORT(20)
    }

    /**
     * The constructor value is a plain parameter, not a property, so code cannot read it back from
     * a constant. The values skip 3.
     */
    enum class ReportDateFilterEnum(i: Int) {
        TODAY(1),
        YESTERDAY(2),
        LAST_7_DAYS(4),
        THIS_MONTH(5),
        LAST_MONTH(6),
        CUSTOM_DATE(7),
        ALL_RECORD(8),
        THIS_YEAR(9),
        LAST_YEAR(10)
    }

    /**
     * Each picker gets its own request code so onActivityResult can tell which picker returned.
     */
    companion object {
        const val REQUEST_CODE_SELECT_PRODUCT = 10
        const val REQUEST_CODE_SELECT_CUSTOMER = 11
        const val REQUEST_CODE_SELECT_VENDOR = 12
        const val REQUEST_CODE_SELECT_PAYMENT_METHOD = 13
        const val REQUEST_CODE_SELECT_INVESTOR = 15
        const val REQUEST_CODE_SELECT_WARE_HOUSE = 16
    }

}
