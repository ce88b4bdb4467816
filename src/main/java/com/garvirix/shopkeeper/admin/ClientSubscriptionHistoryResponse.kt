/*
 * Models a subscription history lookup's JSON body, parsed by Gson, as an optional list of records
 * whose fields are all nullable strings, including amounts, dates and day counts.
 */
package com.garvirix.shopkeeper.admin

import com.google.gson.annotations.SerializedName

data class ClientSubscriptionHistoryResponse(
    @SerializedName("result")
    val result: List<Result>?
) {
    /**
     * Amount, date and day count stay text and are not parsed into numbers here.
     */
    data class Result(
        @SerializedName("agent_email")
        val agentEmail: String?,
        @SerializedName("amount_received")
        val amountReceived: String?,
        @SerializedName("client_email")
        val clientEmail: String?,
        @SerializedName("currency_unit")
        val currencyUnit: String?,
        @SerializedName("remarks")
        val remarks: String?,
        @SerializedName("subscription_date")
        val subscriptionDate: String?,
        @SerializedName("subscription_days")
        val subscriptionDays: String?
    )
}
