package com.garvirix.shopkeeper.model

import com.garvirix.shopkeeper.enums.JournalAccountTypeEnum

/**
 * One account line of a journal voucher: the party or payment method (account), how much, and
 * whether the cash is paid or received (amountType, a PayGetCashEnum value).
 */
class JournalAccount(
    val journalSlug: String?,
    val title: String,
    var amount: Double,
    amountTypeEnum: Int,
    baseEntities: Any?,
    journalEntityType: JournalAccountTypeEnum
) {
    private var type: Int = amountTypeEnum

    val account: Any? = baseEntities
    val accountType: JournalAccountTypeEnum = journalEntityType

    val amountType: Int
        get() = type

    fun setAmountType(amountType: Int) {
        type = amountType
    }
}
