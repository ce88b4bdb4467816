/*
 * Backs the dashboard screen by building its two option menus and filling one shared HomeUiState
 * with a NetworkResponse for each section. A per-business DashboardConfig is read from user
 * preferences when the view model is created. loadDashboardData then walks the sections in a fixed
 * order, loading each enabled one from DashboardRepository and marking each disabled one as no
 * data. Every loader that offers interval choices gives the UI a callback that writes the new
 * interval into the section's config object, saves the whole dashboardConfig and relaunches that
 * same loader. The config is therefore mutable state shared by the loaders, their callbacks and
 * the preference store.
 */
package com.garvirix.shopkeeper.view_model

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.DashboardRepository
import com.garvirix.shopkeeper.dashboard.DashboardSectionDataModel
import com.garvirix.shopkeeper.dashboard.GraphSectionDataModel
import com.garvirix.shopkeeper.dashboard.HomeUiState
import com.garvirix.shopkeeper.dashboard.IntervalEnum
import com.garvirix.shopkeeper.enums.MenuTypeEnum
import com.garvirix.shopkeeper.model.OptionMenu
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.utils.MenuItemsProvider
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is injected, while activeBusinessSlug and userPreferenceHelper come from
 * BaseModuleViewModel and are only read here.
 */
class DashboardUIViewModel @Inject constructor(
    application: Application, private val dashboardRepository: DashboardRepository
) : BaseModuleViewModel(application) {
    /**
     * Single holder for every section's state; loaders replace only the values of its fields, and
     * as a val the holder itself is never swapped, so observers keep the same object.
     */
    val homeUiState = HomeUiState()
    /**
     * Read once during construction, after the base class is initialised, so it reflects the
     * business active at that moment; as a val it is never replaced, and later changes reach the
     * store only through updateDashboardConfig.
     */
    internal val dashboardConfig: DashboardConfig = loadDashboardConfig()

    /**
     * The stored config is looked up by activeBusinessSlug.
     */
    private fun loadDashboardConfig(): DashboardConfig {
        return userPreferenceHelper.getDashboardConfig(activeBusinessSlug)
    }

    fun getAddNewTransactionOptions(): ArrayList<OptionMenu> {
        // Falls back to a new empty list when INSTANCE or its addNewTransactionOptions is null, so
        // callers never receive null.
        return MenuItemsProvider.INSTANCE?.addNewTransactionOptions ?: ArrayList()
    }

    /**
     * Builds a new list on every call, so callers may change it freely. The eleven fixed entries
     * always come in the same order, and a database entry is appended as the twelfth only when
     * backup is enabled. Labels are resolved through the passed context.
     */
    fun getOtherOptions(context: Context): ArrayList<OptionMenu> {
        val options: ArrayList<OptionMenu> = ArrayList()

        options.add(
            OptionMenu(
                context.getString(R.string.transactions),
                MenuTypeEnum.MENU_TYPE_TRANSACTIONS,
                R.drawable.ic_dashboard_transactions
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.customers),
                MenuTypeEnum.MENU_TYPE_CUSTOMERS,
                R.drawable.ic_dashboard_customers
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.vendors),
                MenuTypeEnum.MENU_TYPE_VENDORS,
                R.drawable.ic_dashboard_supliers
            )
        )

        options.add(
            OptionMenu(
                context.getString(R.string.products),
                MenuTypeEnum.MENU_TYPE_PRODUCTS,
                R.drawable.ic_dashboard_products
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.services),
                MenuTypeEnum.MENU_TYPE_SERVICES,
                R.drawable.ic_dashboard_services
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.recipies),
                MenuTypeEnum.MENU_TYPE_RECIPES,
                R.drawable.ic_dashboard_recipe
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.warehouse),
                MenuTypeEnum.MENU_TYPE_WARE_HOUSE,
                R.drawable.ic_dashboard_warehouse
            )
        )

        options.add(
            OptionMenu(
                context.getString(R.string.reports),
                MenuTypeEnum.MENU_TYPE_REPORTS,
                R.drawable.ic_dashboard_reports
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.payment_method),
                MenuTypeEnum.MENU_TYPE_BALANCE,
                R.drawable.ic_dashboard_payment_method
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.settings),
                MenuTypeEnum.MENU_TYPE_SETTINGS,
                R.drawable.ic_dashboard_settings
            )
        )
        options.add(
            OptionMenu(
                context.getString(R.string.my_business),
                MenuTypeEnum.MENU_TYPE_MY_BUSINESS,
                R.drawable.ic_dashboard_business
            )
        )

        // The database entry depends on a boolean resource, not on user preferences or the
        // dashboard config.
        if (isBackupEnabled()) {
            options.add(
                OptionMenu(
                    context.getString(R.string.database),
                    MenuTypeEnum.MENU_TYPE_DATABASE,
                    R.drawable.ic_dashboard_database
                )
            )
        }

        return options
    }

    private fun isBackupEnabled(): Boolean {
        // Reads from the application's resources rather than from the context passed to
        // getOtherOptions.
        return getApplication<Application>().resources.getBoolean(R.bool.is_google_drive_backup_enabled)
    }

    /**
     * Starts one coroutine and awaits each section's loader in turn. A slow section therefore
     * delays the ones after it, and the seven sections always publish in the order written. The
     * two graph sections are not loaded here. The context is also captured by each section's
     * interval callback.
     */
    fun loadDashboardData(context: Context) {
        viewModelScope.launch {
            // With no active business nothing is published at all, so every section keeps its
            // previous value.
            val businessSlug = activeBusinessSlug ?: return@launch
            // Each section follows the same rule. When showSection is true, its loader runs with
            // the matching config object from dashboardConfig; otherwise the section is set to
            // buildNoData, which differs from the no_data_found message a loader publishes for an
            // empty response. Example: with salesOverview hidden, its state becomes no data and
            // loadSaleOverviewInfo is never called.
            if (dashboardConfig.balanceOverviewConfig.showSection) loadBalanceOverview(
                context, businessSlug, dashboardConfig.balanceOverviewConfig
            )
            else homeUiState.balanceOverview.value = NetworkResponse.buildNoData()
            if (dashboardConfig.paymentOverview.showSection) loadPaymentMethodOverview(
                context, businessSlug, dashboardConfig.paymentOverview
            )
            else homeUiState.paymentOverview.value = NetworkResponse.buildNoData()
            if (dashboardConfig.salesOverview.showSection) loadSaleOverviewInfo(
                context, businessSlug, dashboardConfig.salesOverview
            )
            else homeUiState.salesOverview.value = NetworkResponse.buildNoData()
            if (dashboardConfig.purchaseOverview.showSection) loadPurchaseOverviewInfo(
                context, businessSlug, dashboardConfig.purchaseOverview
            )
            else homeUiState.purchaseOverview.value = NetworkResponse.buildNoData()
            if (dashboardConfig.inventorySummery.showSection) loadInventorySummery(
                context, businessSlug, dashboardConfig.inventorySummery
            )
            else homeUiState.inventorySummery.value = NetworkResponse.buildNoData()
            if (dashboardConfig.partiesSummery.showSection) loadPartiesSummery(
                context, businessSlug, dashboardConfig.partiesSummery
            )
            else homeUiState.partiesSummery.value = NetworkResponse.buildNoData()
            if (dashboardConfig.productSummery.showSection) loadProductsSummery(
                context, businessSlug, dashboardConfig.productSummery
            )
            else homeUiState.productsSummery.value = NetworkResponse.buildNoData()
        }
    }

    /**
     * Every section that offers a choice gets the same seven intervals in the same order, and a
     * new list is created on each call.
     */
    private fun getDashBoardSectionOptions(): List<IntervalEnum> {
        return listOf(
            IntervalEnum.LAST_7_DAYS,
            IntervalEnum.LAST_15_DAYS,
            IntervalEnum.THIS_MONTH,
            IntervalEnum.LAST_MONTH,
            IntervalEnum.THIS_YEAR,
            IntervalEnum.LAST_YEAR,
            IntervalEnum.ALL_RECORD
        )
    }

    /**
     * Sets loading first, then publishes the data, or a "no data found" message when the response
     * is empty. Like the other overview loaders, it passes the current interval as the default option. Choosing
     * an interval saves it, then starts a new reload coroutine. Loads already running are not
     * cancelled, so if the user switches quickly, whichever load finishes last sets the state.
     */
    internal suspend fun loadBalanceOverview(
        context: Context, businessSlug: String, balanceOverview: DashboardConfig.BalanceOverviewConfig
    ) {
        // Publishing loading before the suspend call lets observers see progress while the
        // repository works; the data or the empty message then overwrites it.
        homeUiState.balanceOverview.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getBalanceOverview(
            context, businessSlug, balanceOverview
        )
        // Only emptiness is checked, and an empty response becomes a local error carrying the
        // no_data_found text.
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.balance_overview)
            // The callback below assigns to the object passed in. Because loadDashboardData passes
            // the object taken from dashboardConfig, saving dashboardConfig persists the new
            // interval. Example: choosing THIS_MONTH sets the interval, saves the config, then
            // reloads the section, which shows loading again before the new data arrives.
            val sectionOptions = getDashBoardSectionOptions()
            // Store the chosen interval and reload the section with it
            val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
                balanceOverview.intervalEnum = intervalEnum
                updateDashboardConfig(dashboardConfig)
                viewModelScope.launch { loadBalanceOverview(context, businessSlug, balanceOverview) }
            }
            // The model carries the interval read at this moment; after a choice, the reload
            // builds a new model with the updated interval.
            val data = DashboardSectionDataModel(
                title,
                response,
                sectionOptions,
                balanceOverview.intervalEnum,
                onOptionSelected
            )
            homeUiState.balanceOverview.value = NetworkResponse.build(data)
        } else {
            homeUiState.balanceOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Same flow as the balance overview, with the section's current interval passed in as the
     * default option.
     */
    internal suspend fun loadPaymentMethodOverview(
        context: Context, businessSlug: String, paymentOverview: DashboardConfig.PaymentOverviewConfig
    ) {
        homeUiState.paymentOverview.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getPaymentOverview(
            context, businessSlug, paymentOverview
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.payment_overview)
            val sectionOptions = getDashBoardSectionOptions()
            // Captured now for the model; the callback changes paymentOverview.intervalEnum, and
            // the reload it starts reads the new value.
            val defaultOption = paymentOverview.intervalEnum
            // Store the chosen interval and reload the section with it
            val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
                paymentOverview.intervalEnum = intervalEnum
                updateDashboardConfig(dashboardConfig)
                viewModelScope.launch { loadPaymentMethodOverview(context, businessSlug, paymentOverview) }
            }
            val data = DashboardSectionDataModel(
                title,
                response,
                sectionOptions,
                defaultOption,
                onOptionSelected
            )
            homeUiState.paymentOverview.value = NetworkResponse.build(data)
        } else {
            homeUiState.paymentOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Follows the balance overview flow for sales: loading, then the repository call, then either
     * a section with the seven intervals and a reload callback, or the no_data_found message.
     * Example: picking LAST_YEAR stores it in salesOverview, saves dashboardConfig and relaunches
     * only this function.
     */
    internal suspend fun loadSaleOverviewInfo(
        context: Context, businessSlug: String, salesOverview: DashboardConfig.SalesOverviewConfig
    ) {
        homeUiState.salesOverview.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getSalesOverviewInfo(
            context, businessSlug, salesOverview
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.sales_overview)
            val sectionOptions = getDashBoardSectionOptions()
            val defaultOption = salesOverview.intervalEnum
            // Store the chosen interval and reload the section with it
            val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
                salesOverview.intervalEnum = intervalEnum
                updateDashboardConfig(dashboardConfig)
                viewModelScope.launch { loadSaleOverviewInfo(context, businessSlug, salesOverview) }
            }
            val data = DashboardSectionDataModel(
                title,
                response,
                sectionOptions,
                defaultOption,
                onOptionSelected
            )
            homeUiState.salesOverview.value = NetworkResponse.build(data)
        } else {
            homeUiState.salesOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Same flow for purchases, keyed on purchaseOverview; its callback relaunches
     * loadPurchaseOverviewInfo alone and leaves the other sections as they are.
     */
    internal suspend fun loadPurchaseOverviewInfo(
        context: Context, businessSlug: String, purchaseOverview: DashboardConfig.PurchaseOverviewConfig
    ) {
        homeUiState.purchaseOverview.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getPurchaseOverviewInfo(
            context, businessSlug, purchaseOverview
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.purchase_overview)
            val sectionOptions = getDashBoardSectionOptions()
            val defaultOption = purchaseOverview.intervalEnum
            // Store the chosen interval and reload the section with it
            val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
                purchaseOverview.intervalEnum = intervalEnum
                updateDashboardConfig(dashboardConfig)
                viewModelScope.launch { loadPurchaseOverviewInfo(context, businessSlug, purchaseOverview) }
            }
            val data = DashboardSectionDataModel(
                title,
                response,
                sectionOptions,
                defaultOption,
                onOptionSelected
            )
            homeUiState.purchaseOverview.value = NetworkResponse.build(data)
        } else {
            homeUiState.purchaseOverview.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Summary sections offer no intervals: the model gets null options, a null default and a
     * callback that does nothing, so selection events from it have no effect. The inventorySummery
     * config is passed only to the repository.
     */
    private suspend fun loadInventorySummery(
        context: Context, businessSlug: String, inventorySummery: DashboardConfig.InventorySummeryConfig
    ) {
        homeUiState.inventorySummery.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getInventorySummery(
            context, businessSlug, inventorySummery
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.inventory_summery)
            val data = DashboardSectionDataModel(
                title, response, null, null
            ) {}
            homeUiState.inventorySummery.value = NetworkResponse.build(data)
        } else {
            homeUiState.inventorySummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Same shape as the inventory summary, reading getPartiesSummary and publishing to
     * partiesSummery.
     */
    private suspend fun loadPartiesSummery(
        context: Context, businessSlug: String, partiesSummery: DashboardConfig.PartiesSummeryConfig
    ) {
        homeUiState.partiesSummery.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getPartiesSummary(
            context, businessSlug, partiesSummery
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.parties_summery)
            val data = DashboardSectionDataModel(
                title, response, null, null
            ) {}
            homeUiState.partiesSummery.value = NetworkResponse.build(data)
        } else {
            homeUiState.partiesSummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Same shape again for products; note that the config field is productSummery while the state
     * field is productsSummery.
     */
    private suspend fun loadProductsSummery(
        context: Context, businessSlug: String, productSummery: DashboardConfig.ProductsSummeryConfig
    ) {
        homeUiState.productsSummery.value = NetworkResponse.buildLoading()
        val response = dashboardRepository.getProductsSummery(
            context, businessSlug, productSummery
        )
        if (response.isNotEmpty()) {
            val title = context.getString(R.string.products_summery)
            val data = DashboardSectionDataModel(
                title, response, null, null
            ) {}
            homeUiState.productsSummery.value = NetworkResponse.build(data)
        } else {
            homeUiState.productsSummery.value = NetworkResponse.buildErrorMsgLocal(
                context.getString(
                    R.string.no_data_found
                )
            )
        }
    }

    /**
     * Unlike the section loaders, the graph loaders publish no loading state and never check for
     * emptiness, so whatever the repository returns is always wrapped with build. Neither graph is
     * started by loadDashboardData, so the caller must supply the config and the business slug.
     */
    internal suspend fun loadProfitLoseGraphData(
        context: Context, businessSlug: String, profitLoseGraphConfig: DashboardConfig.DashboardSectionConfig
    ) {
        val graphData = dashboardRepository.getProfitLoseGraphData(
            context, businessSlug, profitLoseGraphConfig
        )
        val title = context.getString(R.string.profit_lost)
        val sectionOptions = getDashBoardSectionOptions()
        val defaultOption = profitLoseGraphConfig.intervalEnum
        // Store the chosen interval and reload the graph with it
        val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
            profitLoseGraphConfig.intervalEnum = intervalEnum
            updateDashboardConfig(dashboardConfig)
            viewModelScope.launch { loadProfitLoseGraphData(context, businessSlug, profitLoseGraphConfig) }
        }
        // Y-axis values come before X-axis values in this argument list, so keep that order if the
        // call is changed.
        val data = GraphSectionDataModel(
            title,
            graphData.yAxisValues,
            graphData.xAxisValues,
            sectionOptions,
            defaultOption,
            0f,
            onOptionSelected
        )
        // Replaces the previous graph value in one step; if two reloads overlap, the one that
        // finishes last sets the value.
        homeUiState.profitLoseGraph.value = NetworkResponse.build(data)
    }

    /**
     * Same flow as the profit and loss graph, reading getSalePurchaseGraphData and publishing to
     * salePurchaseGraph.
     */
    internal suspend fun loadSalePurchaseGraphData(
        context: Context, businessSlug: String, salePurchase: DashboardConfig.DashboardSectionConfig
    ) {
        val graphData = dashboardRepository.getSalePurchaseGraphData(
            context, businessSlug, salePurchase
        )
        val title = context.getString(R.string.sale_purchase)
        val sectionOptions = getDashBoardSectionOptions()
        val defaultOption = salePurchase.intervalEnum
        // Store the chosen interval and reload the graph with it
        val onOptionSelected: (IntervalEnum) -> Unit = { intervalEnum ->
            salePurchase.intervalEnum = intervalEnum
            updateDashboardConfig(dashboardConfig)
            viewModelScope.launch { loadSalePurchaseGraphData(context, businessSlug, salePurchase) }
        }
        val data = GraphSectionDataModel(
            title,
            graphData.yAxisValues,
            graphData.xAxisValues,
            sectionOptions,
            defaultOption,
            0f,
            onOptionSelected
        )
        homeUiState.salePurchaseGraph.value = NetworkResponse.build(data)
    }

    /**
     * Persists the whole config, not just the changed section, under the currently active business
     * slug. The parameter shadows the property, and every call in this class passes the property
     * itself.
     */
    internal fun updateDashboardConfig(dashboardConfig: DashboardConfig) {
        userPreferenceHelper.saveDashboardConfig(activeBusinessSlug, dashboardConfig)
    }
}
