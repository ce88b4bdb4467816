/*
 * Ties a lifecycle owner to a BillingProcessor: onCreate builds and initializes it, and onDestroy
 * releases it. onBillingInitialized splits availableProductIds into subscription ("subs") ids and
 * all other ids, then fetches details for each group asynchronously into loadedProducts. After
 * each fetch it reloads owned purchases before handing that group's details to the listener.
 * Callers then use subscribe, purchase, consumeProduct and the lookup methods, all of which do
 * nothing or return null while bp is null, that is, before onCreate. Purchase successes and
 * billing errors are forwarded to inAppCallbackListener.
 */
package com.garvirix.shopkeeper.inapp_purchase

import android.app.Activity
import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.in_app_purchase_injlab.BillingProcessor
import com.garvirix.shopkeeper.in_app_purchase_injlab.PurchaseInfo
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.utils.MyLogger

class InAppSubscriptionsHandler(
    private val context: Context, private val inAppCallbackListener: InAppCallbackListener?,
    private val availableProductIds: ArrayList<ProductIds>
) : DefaultLifecycleObserver, BillingProcessor.IBillingHandler {

    /**
     * Details from both detail requests accumulate here. The list is cleared on each billing
     * initialization and searched by findSkuDetailById.
     */
    var loadedProducts: ArrayList<SkuDetails> = ArrayList<SkuDetails>()

    /**
     * Null until onCreate runs; onDestroy releases the processor but does not set this back to
     * null.
     */
    var bp: BillingProcessor? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        bp = BillingProcessor.newBillingProcessor(
            context,
            "YOUR_BASE64_LICENSE_KEY",
            this
        )
        bp?.initialize()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bp?.release()
        super.onDestroy(owner)
    }

    /**
     * Checks for an existing subscription first: if the processor holds purchase info for
     * productId and judges it valid, a message dialog is shown instead of starting a new
     * subscription flow.
     */
    fun subscribe(activity: Activity, productId: String) {
        if (bp != null) {
            val subscriptionPurchaseInfo = bp?.getSubscriptionPurchaseInfo(productId)
            if (subscriptionPurchaseInfo != null && bp?.isValidPurchaseInfo(
                    subscriptionPurchaseInfo
                ) == true
            ) {
                CommonMethods.showMessageDialog(
                    context,
                    context.getString(R.string.you_already_subscribed_this_proudct_please_contact_support_if_you_are_facing_any_issue)
                )
            } else {
                bp?.subscribe(activity, productId)
            }

        }
    }

    /**
     * Starts the one-time purchase flow with no ownership check; nothing happens before onCreate.
     */
    fun purchase(activity: Activity, productId: String) {
        MyLogger.d("Purchase product $productId")

        if (bp != null) {
            bp?.purchase(activity, productId)
        }
    }


    /**
     * Only signals success; productId and purchaseInfo are not passed on, so listeners must query
     * ownership themselves.
     */
    override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
        MyLogger.d("On Product purhcased  $productId")
        inAppCallbackListener?.onPurchaseSuccess()
    }

    override fun onPurchaseHistoryRestored() {
        MyLogger.d("On purchase history restored.")
    }

    /**
     * Every error reports a null product list to the listener. Error code 3 returns before the
     * logging that other codes get.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        if (errorCode == 3) {
            initializeSubscriptionStatus(null)
            return
        }
        initializeSubscriptionStatus(null)
        MyLogger.d(errorCode)
        MyLogger.d(error)
    }

    /**
     * Requests subscription details. An empty id list returns without a request, so neither the
     * owned-purchase reload nor the listener runs for this group.
     */
    private fun loadSubscriptions(listExchange: ArrayList<String>) {
        //Loading subscriptions
        if (listExchange.isNullOrEmpty()) {
            return
        }
        bp?.getSubscriptionsListingDetailsAsync(
            listExchange,
            object : BillingProcessor.ISkuDetailsResponseListener {
                // Details are appended rather than replaced, because the other request writes to
                // the same list. Owned purchases are reloaded even when products is null.
                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                    if (products != null) {
                        loadedProducts.addAll(products)
                    }
                    loadOwnedProducts(products);
                }

                override fun onSkuDetailsError(error: String?) {
                    // Replacing the list discards any details the other request has already added.
                    loadedProducts = ArrayList()
                }
            },
        )

    }

    /**
     * Follows the same flow as loadSubscriptions for non-subscription ids, except that an error
     * here leaves loadedProducts and the listener untouched.
     */
    private fun loadConsumableProducts(listExchange: ArrayList<String>) {


        if (listExchange.isNullOrEmpty()) {
            return
        }
        bp?.getPurchaseListingDetailsAsync(
            listExchange,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                    if (products != null) {
                        loadedProducts.addAll(products)
                    }
                    loadOwnedProducts(products);
                }

                override fun onSkuDetailsError(error: String?) {
                }
            },
        )
    }

    /**
     * Runs once the processor is ready. Example: the ids (basic, subs) and (2_credits, inapp) lead
     * to one subscription request and one purchase request. onAllProductsLoaded can then fire
     * twice, once per group, in whatever order the answers arrive.
     */
    override fun onBillingInitialized() {
        loadedProducts.clear()
        val listSubscriptions = ArrayList<String>();
        val listExchange = ArrayList<String>()

        for (item in availableProductIds) {
            if (item.productType == "subs") {
                listSubscriptions.add(item.productId)
            } else {
                listExchange.add(item.productId)
            }
        }
        loadSubscriptions(listSubscriptions);
        loadConsumableProducts(listExchange)

    }

    /**
     * Refreshes owned purchases before reporting, so ownership queries made inside
     * onAllProductsLoaded see current state. On error the listener is never called for this group.
     */
    private fun loadOwnedProducts(products: MutableList<SkuDetails>?) {

        bp?.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {
                initializeSubscriptionStatus(products)
            }

            override fun onPurchasesError() {

            }
        })
    }

    /**
     * Passes only the batch from one request, not the combined loadedProducts.
     */
    private fun initializeSubscriptionStatus(products: MutableList<SkuDetails>?) {
        inAppCallbackListener?.onAllProductsLoaded(products)
    }

    /**
     * Scans the list in order and returns the first match, or null if there is none or the details
     * have not arrived yet.
     */
    fun findSkuDetailById(productId: String): SkuDetails? {
        var product: SkuDetails? = null
        for (i in 0 until loadedProducts.size) {
            if (loadedProducts[i].productId == productId) {
                product = loadedProducts[i]
                break
            }
        }
        return product
    }

    private fun getSubscribedProduct(productId: String?): PurchaseInfo? {
        return bp?.getSubscriptionPurchaseInfo(productId)
    }

    private fun getPurchasedProduct(productId: String?): PurchaseInfo? {
        return bp?.getPurchaseInfo(productId)
    }


    /**
     * Checks every enum entry, credit products included, using the subscription or purchase lookup
     * that the entry's productType selects. It returns true at the first entry that has purchase
     * info.
     */
    fun hasAnySubscriptionPlan(): Boolean {
        for (item in SubscriptionIdsEnum.values())
            if (getPurchaseInfo(item.productIdInfo) != null) {
                MyLogger.d(getPurchaseInfo(item.productIdInfo))
                return true
            }
        return false
    }

    /**
     * Queries every enum entry with the non-subscription lookup, whatever its productType, and
     * collects each non-null result in enum order.
     */
    fun getPurchasedProducts(): ArrayList<PurchaseInfo> {
        val result = ArrayList<PurchaseInfo>()
        for (item in SubscriptionIdsEnum.values()) {
            val purchaseInfo = getPurchasedProduct(item.productIdInfo.productId)
            if (purchaseInfo != null) {
                result.add(purchaseInfo)
            }
        }
        return result
    }

    /**
     * Consumption runs asynchronously; its outcome is only logged and is not reported to the
     * listener.
     */
    fun consumeProduct(productId: String?) {
        bp?.consumePurchaseAsync(
            productId, object : BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                    MyLogger.d(
                        "InAppSubscriptionsHandler",
                        " on purchase consume success."
                    );
                }

                override fun onPurchasesError() {
                    MyLogger.d(
                        "InAppSubscriptionsHandler",
                        " on purchase consume error."
                    );
                }
            }
        );
    }

    /**
     * Routes by the details' isSubscription flag, while the private overload below routes by the
     * ProductIds type string.
     */
    fun getPurchaseInfo(skuDetails: SkuDetails): PurchaseInfo? {
        return if (skuDetails.isSubscription) {
            getSubscribedProduct(skuDetails.productId)
        } else {
            getPurchasedProduct(skuDetails.productId)
        }
    }

    private fun getPurchaseInfo(productIds: ProductIds): PurchaseInfo? {
        return if (productIds.productType == "subs") {
            getSubscribedProduct(productIds.productId)
        } else {
            getPurchasedProduct(productIds.productId)
        }
    }


}
