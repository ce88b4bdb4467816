package com.garvirix.shopkeeper.model

import android.text.TextUtils
import com.google.gson.Gson
import java.io.Serializable

/**
 * A null user leaves the business name, phone and address prefilled as null.
 */
class ReceiptConfigGeneral(user: User?) : Serializable {

    var generateReceiptType = 4

    var logoUrl: String? = null

    var isShowLogoOnReceipt = false
    var isShowOrderNo = true
    var isShowTransactionDate = true
    var isShowTransactionType = true
    var isShowPaymentMethod = true
    var isShowAdditionalCharges = true
    var isShowTax = true
    var showPreviousBalance = true
    var showCurrentBalance = true

    var isShowBusinessName = true
    var businessName: String? = user?.businessName


    var isShowBusinessPhone = false
    var businessPhone: String? = user?.phoneNo

    var isShowBusinessAddress = false
    var businessAddress: String? = user?.email

    var isShowBusinessEmail = true
    var businessEmail: String? = null

    var isShowRegardsMessage = true
    var regardsMessage: String? = null

    var showCustomerName = true

    var showCustomerPhone = true

    var showCustomerAddress = true
    var customerAddress: String? = null

    companion object {

        /**
         * Converts any object (such as a parsed map) to a config by a JSON round trip. Keys must
         * match these property names. With no no-arg constructor, Gson skips the initializers, so
         * missing keys become false or null rather than these defaults.
         */
        fun fromRaw(rawObject: Any?): ReceiptConfigGeneral? {

            val strVersion = Gson().toJson(rawObject)
            if (TextUtils.isEmpty(strVersion)) {
                return null
            }

            return Gson().fromJson(strVersion, ReceiptConfigGeneral::class.java)
        }
    }
}
