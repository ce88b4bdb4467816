/*
 * Holds receipt settings for the printer, WhatsApp and SMS channels. Each channel is seeded with
 * the user's business name and phone number, and every enabled and show flag starts off.
 */
package com.garvirix.shopkeeper.model

import java.io.Serializable

class ReceiptConfig(user: User): Serializable {
    /**
     * Each nested receipt class is also Serializable, which Java serialization of this object
     * needs because it stores them as fields.
     */
    var printerReceipt: PrinterReceipt = PrinterReceipt(user)
    var whatsAppReceipt: WhatsAppReceipt = WhatsAppReceipt(user)
    var smsReceipt: SmsReceipt = SmsReceipt(user)

    /**
     * Only the printer receipt has a business email, and the SMS receipt has no logo fields.
     */
    class PrinterReceipt(user: User): Serializable {
        // Copied from user at construction, so later reassignments on user are not seen here.
        var businessName: String = user.businessName
        var phoneNo: String = user.phoneNo
        var isEnabled: Boolean = false
        var isShowLogoOnReceipt: Boolean = false
        var isShowBusinessName: Boolean = false
        var isShowPhoneNo: Boolean = false
        var isShowBusinessEmail: Boolean = false
        var isShowAddress: Boolean = false
        var isShowOrderNo: Boolean = false
        var isShowTransactionType: Boolean = false
        var isShowTransactionDate: Boolean = false
        // The nullable fields start as null and are left for callers to fill, unlike the name and
        // phone taken from user.
        var address: String? = null
        var logoUrl: String? = null
        var businessEmail: String? = null
    }

    class WhatsAppReceipt(user: User): Serializable {
        var businessName: String = user.businessName
        var phoneNo: String = user.phoneNo
        var isEnabled: Boolean = false
        var isShowOrderNo: Boolean = false
        var isShowTransactionType: Boolean = false
        var isShowTransactionDate: Boolean = false
        var isShowAddress: Boolean = false
        var isShowPhoneNo: Boolean = false
        var isShowBusinessName: Boolean = false
        var isShowLogoOnReceipt: Boolean = false
        var address: String? = null
        var logoUrl: String? = null
    }

    class SmsReceipt(user: User): Serializable {
        var businessName: String = user.businessName
        var phoneNo: String = user.phoneNo
        var isEnabled: Boolean = false
        var isShowOrderNo: Boolean = false
        var isShowTransactionType: Boolean = false
        var isShowTransactionDate: Boolean = false
        var isShowAddress: Boolean = false
        var isShowPhoneNo: Boolean = false
        var isShowBusinessName: Boolean = false
        var address: String? = null
    }
}
