/*
 * Holds a password and flags for allowed actions, and rebuilds an instance from an untyped object
 * by writing it to JSON with Gson and reading it back as this class.
 */
package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.gson.Gson

class TransactionSecurity {
    var password: String? = null
    var isViewTransaction: Boolean = false
    var isEditTransaction: Boolean = false
    var isAddNewTransaction: Boolean = false
    var isDeleteTransaction: Boolean = false
    var isViewStats: Boolean = false
    var isOpenSettings: Boolean = false
    var isAddNewCustomer: Boolean = false
    var isBalanceInfo: Boolean = false
    var isAddNewProduct: Boolean = false
    var isDatabaseSettings: Boolean = false

    companion object {
        fun fromRaw(rawObject: Any?): TransactionSecurity? {
            val gson = Gson()
            val json = gson.toJson(rawObject)
            // Fields absent from the JSON keep their defaults: a null password and false flags.
            return if (TextUtils.isEmpty(json)) null else gson.fromJson(
                json,
                TransactionSecurity::class.java
            )
        }
    }
}
