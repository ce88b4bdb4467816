package com.garvirix.shopkeeper.datasource_interface

import android.content.Context
import com.garvirix.shopkeeper.dashboard.DashboardConfig
import com.garvirix.shopkeeper.dashboard.GraphData
import com.garvirix.shopkeeper.database.entities.DbTransaction
import com.garvirix.shopkeeper.enums.ReportIntervalGroupingEnum
import com.garvirix.shopkeeper.model.AppliedFilters
import com.garvirix.shopkeeper.model.Business

/**
 * Local store of transactions. Implemented on the Room database by TransactionDataSourceImp.
 */
interface TransactionDataSource {

    suspend fun getAllCustomerTransactions(customerSlug: String?, activeBusinessSlug: String?): List<DbTransaction>

    suspend fun addOrUpdate(syncedTransactions: List<DbTransaction>?)

    suspend fun getTransactionToBeSync(activeBusiness: Business?): List<DbTransaction>

    suspend fun getPaymentReceived(businessSlug: String, duration: DashboardConfig.Interval): Double

    suspend fun getPaymentPaid(businessSlug: String, duration: DashboardConfig.Interval): Double

    suspend fun getTotalTransactionsCount(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double?

    suspend fun getTotalRevenue(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double?

    suspend fun getAmountReceivedFromSale(businessSlug: String, fromMilli: Long, toMill: Long): Double?

    suspend fun getTotalTax(businessSlug: String, fromMilli: Long, toMill: Long, transactionTypes: List<Int>): Double

    suspend fun getTotalCost(businessSlug: String, fromMilli: Long, toMill: Long): Double?

    suspend fun getTotalProfit(businessSlug: String, fromMilli: Long, toMill: Long): Double?

    suspend fun getQuantityWillBeReceived(businessSlug: String, transactionTypes: List<Int>): Double?

    suspend fun getProfitLoseGraphData(context: Context, businessSlug: String, fromMilli: Long, toMill: Long, selectedDuration: ReportIntervalGroupingEnum): GraphData

    suspend fun getSalePurchaseGraphData(context: Context, businessSlug: String, fromMilli: Long, toMill: Long, selectedDuration: ReportIntervalGroupingEnum): GraphData

    suspend fun getChildTransactionsOf(slug: String): List<DbTransaction>?

    suspend fun clearAllData()

    suspend fun clearAllBusinessData(businessSlug: String)

    suspend fun getAllTransactionWithDetail(appliedFilters: AppliedFilters, pageSize: Int, pageNo: Int, activeBusiness: Business?): List<DbTransaction>
}
