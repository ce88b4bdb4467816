/*
 * Declares the Retrofit endpoints as suspend functions: one posts a subscription, and the others
 * fetch subscription history or the current subscription, each looked up by an email query
 * parameter. Paths resolve against the base URL that ApiClient sets.
 */
package com.garvirix.shopkeeper.api_service

import com.garvirix.shopkeeper.admin.AdminViewModel
import com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface{

    /**
     * Returns the raw body and leaves parsing to the caller.
     */
    @POST("subscribe")
    suspend fun subscribe(@Body subscriptionInputRequestModel: AdminViewModel.SubscriptionInputRequestModel): Response<ResponseBody>

    /**
     * A null email leaves the query parameter out of the URL.
     */
    @GET("getAgentSubscriptionHistory")
    suspend fun getAgentSubscriptionHistory(@Query("email") email: String?): Response<ClientSubscriptionHistoryResponse>

    @GET("getClientSubscriptionHistory")
    suspend fun getClientSubscriptionHistory(@Query("email") email: String?): Response<ClientSubscriptionHistoryResponse>

    /**
     * This body is parsed through CustomSubscriptionDeserializer.
     */
    @GET("getSubscription")
    suspend fun getUserSubscription(@Query("email") email: String?): Response<CustomSubscription>
}
