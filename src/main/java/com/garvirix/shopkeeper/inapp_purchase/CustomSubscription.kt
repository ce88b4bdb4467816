/*
 * Holds one subscription record that Gson fills through the SerializedName keys. Every field is a
 * nullable string with a private setter, so outside code can only read it. purchaseDateInMilli
 * turns subscriptionDate into a timestamp.
 */
package com.garvirix.shopkeeper.inapp_purchase

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date

class CustomSubscription {

    @SerializedName("subscription_date")
    var subscriptionDate: String? = null
        private set

    @SerializedName("subscription_days")
    var subscriptionDays: String? = null
        private set

    @SerializedName("currency_unit")
    var currencyUnit: String? = null
        private set

    @SerializedName("amount_received")
    var amountReceived: String? = null
        private set

    @SerializedName("remarks")
    var remarks: String? = null
        private set


    @SerializedName("agent_email")
    var agentEmail: String? = null
        private set

    @SerializedName("client_email")
    var clientEmail: String? = null
        private set

    /**
     * Parses subscriptionDate as yyyy-MM-dd in the default time zone, which gives midnight of that
     * day in epoch milliseconds. A null or unparseable date throws, is caught and yields 0, so
     * callers cannot tell a failure from the epoch itself.
     */
    val purchaseDateInMilli: Long
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var purchaseDateInMilli: Long = 0
            try {
                val mDate: Date = dateFormat.parse(subscriptionDate)
                purchaseDateInMilli = mDate.getTime()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return purchaseDateInMilli
        }
}
