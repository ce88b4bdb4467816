/*
 * Builds a balance report from a list of parties and writes it into the report data held by
 * reportInfoHolder. generateBalanceReport adds the two column headers, then calls compileReport.
 * compileReport keeps only parties that pass isNeedToAddInReport and sums their balances per
 * party, per party category or per party area through updateMapWith. The summed rows are then
 * sorted, written out as name and formatted-balance columns, and their grand total is passed to
 * createBalanceReport.
 */
package com.garvirix.shopkeeper.model.report_generator

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.database.entities.Category
import com.garvirix.shopkeeper.database.entities.Party
import com.garvirix.shopkeeper.model.ReportAdditionalFilterEnum
import com.garvirix.shopkeeper.model.ReportGroupingEnum
import com.garvirix.shopkeeper.model.report_models.ColumnValue
import com.garvirix.shopkeeper.model.report_models.ReportColumnHeader
import com.garvirix.shopkeeper.model.report_models.ReportData
import com.garvirix.shopkeeper.model.report_models.ReportEntity
import com.garvirix.shopkeeper.model.report_models.ReportInfoHolder
import com.garvirix.shopkeeper.model.report_models.ReportSortTypeEnum
import com.garvirix.shopkeeper.utils.BalanceTextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceReportGenerator(reportInfoHolder: ReportInfoHolder) : BaseReportGenerator(reportInfoHolder) {
    suspend fun generateBalanceReport(list: List<Party>?): ReportData {
        var totalValue = 0.0
        // Header setup, compiling, sorting and row building all run on the IO dispatcher;
        // totalValue is summed there and read only after withContext returns.
        withContext(Dispatchers.IO) {
            reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.name), 1.0))
            reportInfoHolder.reportData.reportBody.columnHeaders.add(ReportColumnHeader(reportInfoHolder.context.getString(R.string.current_balance), 1.0))

            val resultAmounts = compileReport(list)
            // With no sort option selected, rows sort by title ascending; an option not matched
            // below leaves the rows in HashMap iteration order.
            val sortingOption = reportInfoHolder.selectedSortOption?.sortOptions ?: ReportSortTypeEnum.SORT_TYPE_TITLE_ASE
            when (sortingOption) {
                // A null entity or title sorts as an empty string, and String.compareTo is
                // case-sensitive, so "Zed" sorts before "amy".
                ReportSortTypeEnum.SORT_TYPE_TITLE_ASE -> resultAmounts.sortWith(Comparator { o1, o2 ->
                    (o1.entity?.reportTitle ?: "").compareTo(o2.entity?.reportTitle ?: "")
                })
                ReportSortTypeEnum.SORT_TYPE_TITLE_DESC -> resultAmounts.sortWith(Comparator { o1, o2 ->
                    (o2.entity?.reportTitle ?: "").compareTo(o1.entity?.reportTitle ?: "")
                })
                ReportSortTypeEnum.SORT_BY_BALANCE_ASE -> resultAmounts.sortWith(Comparator { o1, o2 ->
                    (o1.balance).compareTo(o2.balance)
                })
                ReportSortTypeEnum.SORT_BY_BALANCE_DESC -> resultAmounts.sortWith(Comparator { o1, o2 ->
                    (o2.balance).compareTo(o1.balance)
                })
                else -> {
                    //do nothing
                }
            }
            // The total is the sum of every row's balance, so it matches the grouped rows and not
            // just the count of parties.
            for ((entity, balance) in resultAmounts) {
                totalValue += balance
                val columnsList: MutableList<ColumnValue.Column> = ArrayList()
                columnsList.add(ColumnValue.Column(entity?.reportTitle))
                // The balance column is formatted through BalanceTextFormatter with the holder's
                // currency info and transaction settings, while sorting and the total use the raw
                // Double.
                columnsList.add(ColumnValue.Column(BalanceTextFormatter.formatInDebitCredit(reportInfoHolder.currencyInfo, balance, reportInfoHolder.transactionSettings)))
                reportInfoHolder.reportData.reportBody.columnValues.add(ColumnValue(columnsList, entity))
            }
        }
        return reportInfoHolder.createBalanceReport(totalValue)
    }

    private fun updateMapWith(amountsMap: HashMap<String, BalanceReportDataModel>, otherEntity: ReportEntity?, balance: Double) {
        // A null grouping entity, such as a party with no category or area, is replaced by a new
        // Category with a fixed slug before its uniqueId is used as the map key.
        val entity = otherEntity ?: Category().apply { this.slug = "x1" }
        if (amountsMap.containsKey(entity.uniqueId)) {
            val balanceReportDataModel = amountsMap[entity.uniqueId]
            // An existing row adds the balance to its running sum. For example, two parties in one
            // area with 100.0 and -40.0 produce one row of 60.0.
            balanceReportDataModel?.updateWith(balance)
        } else {
            val uniqueKey = entity.uniqueId ?: ""
            amountsMap[uniqueKey] = BalanceReportDataModel(entity, balance)
        }
    }

    private fun compileReport(data: List<Party>?): ArrayList<BalanceReportDataModel> {
        val amountsMap = HashMap<String, BalanceReportDataModel>()
        data?.let { partyList ->
            for (party in partyList) {
                if (isNeedToAddInReport(party)) {
                    // With no grouping option or any other option, each party is its own row,
                    // keyed by its own uniqueId.
                    when (reportInfoHolder.selectedGroupingOption?.reportGroupingOption) {
                        ReportGroupingEnum.REPORT_BY_PARTY_CATEGORY -> {
                            updateMapWith(amountsMap, party.userCategory, party.balance)
                        }
                        ReportGroupingEnum.REPORT_BY_PARTY_AREA -> {
                            updateMapWith(amountsMap, party.userArea, party.balance)
                        }
                        else -> {
                            updateMapWith(amountsMap, party, party.balance)
                        }
                    }
                }
            }
        }
        // The returned list copies the map's values, so sorting it does not affect the map.
        return ArrayList(amountsMap.values)
    }

    private fun isNeedToAddInReport(party: Party): Boolean {
        //If financial settings is zero decimal then do not show party if balance is less than 1.
        var thresholdLimit = 0.0
        // With zero decimal places, only a balance beyond ±0.999 counts. For example, -0.5 fails
        // the credit test, while -1.2 passes.
        if (reportInfoHolder.transactionSettings.decimalPlacesInAmount == 0) {
            thresholdLimit = 0.999
        }
        when (reportInfoHolder.additionalFilterEnum) {
            // The all-vendor and all-customer filters accept every party, including zero balances,
            // without applying the threshold.
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_VENDOR,
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_ALL_CUSTOMER -> {
               return true
            }
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_CREDIT,
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_CREDIT -> {
                //Return true if balance is credit (negative)
                if(party.balance < -thresholdLimit) {
                    return true
                }
            }
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_VENDOR_DEBIT,
            ReportAdditionalFilterEnum.ADDITIONAL_FILTER_CUSTOMER_DEBIT -> {
                //return true if balance is debit (positive)
                if(party.balance > thresholdLimit) {
                    return true
                }
            }
            else -> {
                //do nothing
            }
        }
        // A party is rejected when it fails its credit or debit test, or when no filter or an
        // unlisted filter is set.
        return false
    }

    /**
     * Holds one report row; balance is mutable so that updateWith can add further balances to it
     * in place.
     */
    data class BalanceReportDataModel(val entity: ReportEntity?, var balance: Double) {
        fun updateWith(balance: Double) {
            this.balance += balance
        }
    }
}
