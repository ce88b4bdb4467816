/*
 * Callback reporting the BalanceDetail entry selected from balance history.
 */
package com.garvirix.shopkeeper.interfaces

import com.garvirix.shopkeeper.model.BalanceDetail

interface OnBalanceHistorySelected {
    fun onBalanceHistorySelected(balanceDetail: BalanceDetail)
}
