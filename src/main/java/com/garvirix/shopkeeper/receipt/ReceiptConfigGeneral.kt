/*
 * Holds the switches and texts that shape a printed receipt, with some business details copied
 * from a user profile, which stay null when the user is null. Everything else starts at the
 * defaults declared here, and fromRaw rebuilds an instance from loosely typed data by a JSON round
 * trip.
 */
package com.garvirix.shopkeeper.receipt

import android.content.Context
import android.text.TextUtils
import com.garvirix.shopkeeper.enums.InvoiceTypeEnum
import com.garvirix.shopkeeper.utils.UserPreferenceHelper
import com.garvirix.shopkeeper.model.User
import com.google.gson.Gson
import java.io.Serializable

class ReceiptConfigGeneral(user: User?) : Serializable {

    /** Prefilled from the profile of the signed-in user. */
    constructor(context: Context) : this(UserPreferenceHelper(context).getUserFromPreference())

    var generateReceiptType = 4

    var logoUrl: String? = null
    var logoLocalUrl: String? = null
    var isReceiptEnabled = true
    var newIncoice = false
    var showTotalItems = true
    var showDiscount = true
    var showPayableAmount = true
    var showInvoiceTerms = false
    var invoiceTerms: String? = null
    /** The paper size thermal receipts print on; null prints at 55 mm. */
    var thermalInvoiceTypeEnum: InvoiceTypeEnum? = null

    var showLogoOnReceipt = false
    var showOrderNo = true
    var showTransactionDate = true
    var showTransactionType = true
    var showPaymentMethod = true
    var showAdditionalCharges = true
    var showTax = true
    var showPreviousBalance = true
    var showCurrentBalance = true

    var showBusinessName = true
    var businessName: String? = user?.businessName


    var showBusinessPhone = false
    var businessPhone: String? = user?.phoneNo

    var showBusinessAddress = false
    var businessAddress: String? = user?.email

    var showBusinessEmail = true
    var businessEmail: String? = null

    var showRegardsMessage = true
    var regardsMessage: String? = null

    var showCustomerName = true

    var showCustomerPhone = true

    var showCustomerAddress = true
    var customerAddress: String? = null

    companion object {

        /**
         * Serializes the raw value with Gson and parses that text back as this class, so keys
         * matching field names fill the fields. With no no-argument constructor, Gson builds the
         * object without running the initializers above, so keys absent from the raw data leave
         * fields false or null rather than these defaults.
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
