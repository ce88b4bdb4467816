/*
 * Fetches and posts subscription data to a remote API through a Retrofit ApiInterface created from
 * ApiClient. Every method follows the same pattern: build the service, call one endpoint, and wrap
 * the result in a NetworkResponse. That result holds the body on an HTTP success, the error body
 * otherwise, or the exception if the call throws. The class keeps no state, so calls can be made
 * in any order.
 */
package com.garvirix.shopkeeper.repository

import com.garvirix.shopkeeper.admin.AdminViewModel
import com.garvirix.shopkeeper.admin.ClientSubscriptionHistoryResponse
import com.garvirix.shopkeeper.api_service.ApiInterface
import com.garvirix.shopkeeper.cloud_functions.ApiClient
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.response_model.NetworkResponse
import retrofit2.Response

class SubscriptionRepository {
    suspend fun getUserCustomSubscription(email: String?): NetworkResponse<CustomSubscription> {
        try {
            // A new service proxy is created on every call rather than kept in a field.
            val apiInterface: ApiInterface =
                ApiClient.getApiClient().create(ApiInterface::class.java)
            // email is nullable and passed as given, so the endpoint receives whatever the caller
            // supplied.
            val response: Response<CustomSubscription> = apiInterface.getUserSubscription(email)
            return if (response.isSuccessful) {
                NetworkResponse.build(response.body())
            } else {
                // Retrofit's isSuccessful is false for status codes outside 200–299. In that case
                // the raw error body is wrapped instead of a parsed value.
                NetworkResponse.build(response.errorBody())
            }
        } catch (e: Exception) {
            // Network failures, parsing failures and other thrown exceptions all reach the caller
            // as a NetworkResponse instead of propagating.
            return NetworkResponse.build(e)
        }
    }

    suspend fun getClientSubscriptionHistory(email: String?): NetworkResponse<ClientSubscriptionHistoryResponse> {
        try {
            val apiInterface: ApiInterface =
                ApiClient.getApiClient().create(ApiInterface::class.java)
            val response: Response<ClientSubscriptionHistoryResponse> =
                apiInterface.getClientSubscriptionHistory(email)
            return if (response.isSuccessful) {
                NetworkResponse.build(response.body())
            } else {
                NetworkResponse.build(response.errorBody())
            }
        } catch (e: Exception) {
            return NetworkResponse.build(e)
        }
    }

    /**
     * Matches getClientSubscriptionHistory except for the endpoint it calls; it parses into the
     * same ClientSubscriptionHistoryResponse type.
     */
    suspend fun getAgentSubscriptionHistory(email: String?): NetworkResponse<ClientSubscriptionHistoryResponse> {
        try {
            val apiInterface: ApiInterface =
                ApiClient.getApiClient().create(ApiInterface::class.java)
            val response: Response<ClientSubscriptionHistoryResponse> =
                apiInterface.getAgentSubscriptionHistory(email)
            return if (response.isSuccessful) {
                NetworkResponse.build(response.body())
            } else {
                NetworkResponse.build(response.errorBody())
            }
        } catch (e: Exception) {
            return NetworkResponse.build(e)
        }
    }


    /**
     * The response body is never read. Any successful status is reported as true, and a failure
     * carries the error body or the exception.
     */
    suspend fun subscribe(subscriptionInputRequestModel: AdminViewModel.SubscriptionInputRequestModel): NetworkResponse<Boolean> {
        try {
            val apiInterface: ApiInterface =
                ApiClient.getApiClient().create(ApiInterface::class.java)
            val response: Response<okhttp3.ResponseBody> = apiInterface.subscribe(subscriptionInputRequestModel)
            return if (response.isSuccessful) {
                NetworkResponse.build(true)
            } else {
                NetworkResponse.build(response.errorBody())
            }
        } catch (e: Exception) {
            return NetworkResponse.build(e)
        }
    }
}
