/*
 * Builds the list of subscription cards shown to the user and adds ad rewards to the user's
 * transaction allowance. getManualSubscriptionList starts a coroutine that fetches the signed-in
 * user's custom subscription, caches it in preferences, and turns each manual subscription option
 * into a list item with its own drawables and usage limit. It then attaches the purchase to the
 * items whose period matches. Every public call returns a new LiveData that is filled later by a
 * posted value. The top-up methods only read subscriptionInfos, which no code here fills, so it
 * must be populated before a top-up can emit an item.
 */
package com.garvirix.shopkeeper.viewmodel

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.in_app_purchase_injlab.PurchaseInfo
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.inapp_purchase.CustomSubscription
import com.garvirix.shopkeeper.inapp_purchase.ProductIds
import com.garvirix.shopkeeper.inapp_purchase.ProductSkuExtensions
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionUtils
import com.garvirix.shopkeeper.inapp_purchase.UsageLimit
import com.garvirix.shopkeeper.repository.SubscriptionRepository
import com.garvirix.shopkeeper.response_model.NetworkResponse
import com.garvirix.shopkeeper.subscription.PurchasedSubscription
import com.garvirix.shopkeeper.subscription.SubscriptionsListItem
import com.garvirix.shopkeeper.utils.MyLogger
import com.garvirix.shopkeeper.utils.RemoteConfigHelper
import kotlinx.coroutines.launch

class SubscriptionViewModel(application: Application): BaseModuleViewModel(application) {

    private var userDataRepository = SubscriptionRepository()

    /**
     * Public and mutable; this class only reads it, in topUpUsageLimit, to find the item whose
     * product id is "ads".
     */
    val subscriptionInfos = ArrayList<SubscriptionsListItem>()

    /**
     * Adds topUp to the stored maximum transaction count, then rebuilds the ads item so the new
     * usage limit is shown. If subscriptionInfos has no "ads" item, the returned LiveData never
     * emits.
     */
    private fun topUpUsageLimit(topUp: Int): LiveData<SubscriptionsListItem> {
        val result = MutableLiveData<SubscriptionsListItem>()
        viewModelScope.launch {
            val userPrefHelper = getUserPreferenceHelper()
            userPrefHelper.addUpMaxTransactionsCanKeep(topUp)
            val subsItem = subscriptionInfos.firstOrNull { item -> item.skuDetails?.productId == "ads" }
            subsItem?.skuDetails?.let { product ->
                val adsSubscriptionItem = buildAdsSubscriptionItem(product)
                result.postValue(adsSubscriptionItem)
            }
        }
        return result
    }

    /**
     * The three top-up entry points differ only in the reward amount they read from remote config.
     */
    fun topUpUsageLimitIntersitial() = topUpUsageLimit(RemoteConfigHelper.getIntersitialAdTransactionRewared())
    fun topUpUsageLimitVideo() = topUpUsageLimit(RemoteConfigHelper.getVideoAdTransactionReward())
    fun topUpUsageLimitError() = topUpUsageLimit(RemoteConfigHelper.getErrorAdLoadingReward())

    fun getManualSubscriptionList(): LiveData<ArrayList<SubscriptionsListItem>> {

        val result = MutableLiveData<ArrayList<SubscriptionsListItem>>()

        viewModelScope.launch {
            val asyncList = getAllManualSubscriptions()
            // A null result (a failure) and an empty list both fail this check, so observers get
            // nothing in either case rather than an empty list.
            if (asyncList?.isEmpty() == false) {
                result.postValue(asyncList)
            }
        }
        return result
    }

    /**
     * Returns an empty list when there are no options, and null if any step throws.
     */
    private suspend fun getAllManualSubscriptions(): ArrayList<SubscriptionsListItem>? {
        return try {
            val purchasedSubs = getUserPurchasedSubscription()
            val list = ArrayList<SubscriptionsListItem>()
            val products = ProductSkuExtensions.getAllManualSubscriptionOptions()

            // The early return skips the purchase-matching step, so the purchased subscription is
            // still fetched and saved to preferences but not attached to anything.
            if (products.isNullOrEmpty()) return list

            products.forEach {
                // The "ads" product gets the free-tier card and a usage limit that is read in a
                // suspend call. Every other product gets the premium card with a fixed limit.
                val item: SubscriptionsListItem = if (it.productId == "ads") {
                    buildAdsSubscriptionItem(it)
                } else {
                    getCustomSubscriptionItemSync(it)
                }
                list.add(item)
            }
            // attach the purchased subscription to every non-ads item of the same duration
            val newSubsDuration = purchasedSubs?.durationDays ?: 0
            // With no purchase, the duration falls back to 0 days. With durationDays 30, every
            // non-ads item whose subscriptionPeriod equals the code returned for 30 receives the
            // purchase.
            val code = SubscriptionUtils.getDurationCodeFromDays(newSubsDuration)
            val foundSubs: List<SubscriptionsListItem> = list.filter { item -> item.skuDetails.subscriptionPeriod == code && item.skuDetails.productId != "ads" }
            if (foundSubs.isNotEmpty()) {
                foundSubs.forEach { item -> item.purchasedSubscription = purchasedSubs }
            } else {
                // Fallback: when no period matches, only the first "custom" item receives the
                // purchase. With no purchase this assigns null.
                val firstCustomSub = list.firstOrNull { item -> item.skuDetails.productId == "custom" }
                firstCustomSub?.purchasedSubscription = purchasedSubs
            }
            list
        } catch (e: Exception) {
            MyLogger.d("Exception $e")
            null
        }
    }

    private suspend fun buildAdsSubscriptionItem(product: SkuDetails): SubscriptionsListItem {
        val usageLimit = getUsageLimit()
        // The !! makes a missing drawable throw; getAllManualSubscriptions catches this and
        // returns null.
        val imageBg = ContextCompat.getDrawable(getApplication(), R.drawable.bg_subs_reports)!!
        val logo = ContextCompat.getDrawable(getApplication(), R.drawable.ic_free)!!
        val item = SubscriptionsListItem(product, imageBg, logo, usageLimit)
        // The ads item always carries a placeholder purchase built from the current time and fixed
        // values. This is separate from the user's real subscription.
        item.purchasedSubscription = PurchasedSubscription(System.currentTimeMillis(), 30, "0", "", false)
        return item
    }

    private fun getCustomSubscriptionItemSync(product: SkuDetails): SubscriptionsListItem {
        val usageLimit = getUsageLimitPremium()
        val imageBg = ContextCompat.getDrawable(getApplication(), R.drawable.bg_subs_cloud_backup)!!
        val logo = ContextCompat.getDrawable(getApplication(), R.drawable.ic_premium)!!
        val item = SubscriptionsListItem(product, imageBg, logo, usageLimit)
        return item
    }

    /**
     * Returns null when there is no logged-in user, no email, a non-success response, null data,
     * or any exception. A successful result is written to preferences before it is converted.
     */
    private suspend fun getUserPurchasedSubscription(): PurchasedSubscription? {
        try {
            val user = getLoggedInUser() ?: return null
            val email = user.email ?: return null
            val resp = userDataRepository.getUserCustomSubscription(email)
            if (resp?.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                val subs = resp.data
                if (subs != null) {
                    // store to shared prefs
                    saveCustomSubscriptionToPref(subs)
                    return PurchasedSubscription.createFrom(subs)
                }
            }
        } catch (e: Exception) {}
        return null
    }

    private fun saveCustomSubscriptionToPref(foundCustomSubscription: CustomSubscription) {
        val userPrefHelper = getUserPreferenceHelper()
        userPrefHelper.saveCustomSubscription(foundCustomSubscription)
    }

    /**
     * A fixed premium limit, used for every non-ads item.
     */
    fun getUsageLimitPremium(): UsageLimit = UsageLimit(10000)

    /**
     * With no logged-in user, null is passed as the email argument to the format string.
     */
    fun buildCustomPackageMessage(): String {
        val user = getLoggedInUser()
        val msgFormat = getApplication<Application>().getString(R.string.hi_i_want_to_buy_custom_package)
        return String.format(msgFormat, user?.email)
    }

    fun createFrom(subscribedProduct: PurchaseInfo, findSkuDetailById: SkuDetails) = PurchasedSubscription.createFrom(subscribedProduct, findSkuDetailById)

    fun getAvailableProductIds(): ArrayList<ProductIds> = SubscriptionUtils.getAvailableSubscriptionIds()
}
