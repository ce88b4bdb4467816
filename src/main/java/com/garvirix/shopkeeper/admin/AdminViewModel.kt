/*
 * Admin-side view model that sends subscription requests to a repository and hands each result
 * back as LiveData. Every public method makes a new MutableLiveData, launches a coroutine in
 * viewModelScope that suspends on one repository call and posts its NetworkResponse, then returns
 * the LiveData at once. The caller sees no value until the call finishes, then one result.
 * Clearing the view model cancels any pending call, so its result is never posted.
 */
package com.garvirix.shopkeeper.admin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.repository.SubscriptionRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdminViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {
    /**
     * Built here rather than injected; this single instance serves every request made through this
     * view model.
     */
    private val subscriptionRepository = SubscriptionRepository()

    /**
     * Subscribe client
     * */
    data class SubscriptionInputRequestModel(
        @SerializedName("agent_email")
        val agentEmail: String,
        @SerializedName("amount_received")
        val amountReceived: Double,
        @SerializedName("client_email")
        val clientEmail: String,
        @SerializedName("currency_unit")
        val currencyUnit: String,
        @SerializedName("remarks")
        val remarks: String,
        @SerializedName("subscription_date")
        val subscriptionDate: String,
        @SerializedName("subscription_days")
        val subscriptionDays: Int
    )

    /**
     * Each call returns its own LiveData, so an observer of an earlier subscribe call never
     * receives a later call's result.
     */
    fun subscribe(requestModel: SubscriptionInputRequestModel): LiveData<NetworkResponse<Boolean>> {
        val data = MutableLiveData<NetworkResponse<Boolean>>()
        // postValue hands the value to the main thread, so observers are notified there.
        viewModelScope.launch { data.postValue(subscriptionRepository.subscribe(requestModel)) }
        return data
    }

    fun getClientCurrentSubscription(clientEmail: String): LiveData<NetworkResponse<CustomSubscription>> {
        val data = MutableLiveData<NetworkResponse<CustomSubscription>>()
        viewModelScope.launch {
            data.postValue(
                subscriptionRepository.getUserCustomSubscription(
                    clientEmail
                )
            )
        }
        return data
    }


    /**
     * Same one-shot pattern as above; the repository's NetworkResponse is posted unchanged.
     */
    fun getClientSubscriptionsHistory(clientEmail: String): LiveData<NetworkResponse<ClientSubscriptionHistoryResponse>> {
        val data = MutableLiveData<NetworkResponse<ClientSubscriptionHistoryResponse>>()
        viewModelScope.launch {
            data.postValue(
                subscriptionRepository.getClientSubscriptionHistory(
                    clientEmail
                )
            )
        }
        return data
    }

    /**
     * The email argument goes unchanged to the repository's agent history query.
     */
    fun getAgentSubscriptionHistory(clientEmail: String): LiveData<NetworkResponse<ClientSubscriptionHistoryResponse>> {
        val data = MutableLiveData<NetworkResponse<ClientSubscriptionHistoryResponse>>()
        viewModelScope.launch {
            data.postValue(
                subscriptionRepository.getAgentSubscriptionHistory(
                    clientEmail
                )
            )
        }
        return data
    }

}
