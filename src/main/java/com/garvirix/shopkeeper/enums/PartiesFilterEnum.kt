/*
 * Lists the four party-list filters behind the BottomSheetKeyValue interface, each pairing a
 * numeric id with a string resource that getTitle turns into text through a Context.
 */
package com.garvirix.shopkeeper.enums

import android.content.Context

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.interfaces.BottomSheetKeyValue

enum class PartiesFilterEnum(private val id: Int, val title: Int) : BottomSheetKeyValue {
    FILTER_ALL_PARTIES(1, R.string.filter_all_parties),
    FILTER_BALANCE_RECEIVABLE(2, R.string.filter_balance_receivable),
    FILTER_BALANCE_PAYABLE(3, R.string.filter_balance_payable),
    FILTER_BALANCE_ZERO(4, R.string.filter_balance_zero)
    ;

    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    /**
     * Exposes the private id, which runs from 1 to 4 in declaration order.
     */
    override fun getId(): Int {
        return id
    }
}
