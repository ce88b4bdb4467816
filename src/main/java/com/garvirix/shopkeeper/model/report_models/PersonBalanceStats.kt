/*
 * Keeps a fixed closing balance alongside debit, credit, opening-balance and profit totals, which
 * all start at zero.
 */
package com.garvirix.shopkeeper.model.report_models

class PersonBalanceStats(val closingBalance: Double) {
    var totalDebit: Double = 0.0
    var totalCredit: Double = 0.0
    var openingBalance: Double = 0.0
    var totalProfit: Double = 0.0
}
