/*
 * Runs the premium options screen. It lists store products and manual payment entries, and each
 * tapped row is sent by its product id to a rewarded ad choice, a WhatsApp message or a store
 * purchase. When the device is online, onCreate checks billing, creates InAppSubscriptionsHandler,
 * ties it to the lifecycle and starts the UMP consent check, and billing results come back through
 * onAllProductsLoaded and onPurchaseSuccess. Rewarded ad loaders publish their status as LiveData,
 * which onChanged turns into a replaced "ads" row. viewModel.subscriptionInfos is the one list
 * shared by the adapter and every update path, so each change is followed by a matching adapter
 * notification.
 */
package com.garvirix.shopkeeper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.garvirix.shopkeeper.R
import com.garvirix.shopkeeper.ads.AdTypeOptionBottomSheet
import com.garvirix.shopkeeper.ads.add_loader.AdmobAdLoader.AdStatusEnum
import com.garvirix.shopkeeper.ads.add_loader.RewardIntersitialAdLoader
import com.garvirix.shopkeeper.ads.add_loader.VideoAdLoader
import com.garvirix.shopkeeper.databinding.ActivitySubscriptionBinding
import com.garvirix.shopkeeper.in_app_purchase_injlab.BillingProcessor
import com.garvirix.shopkeeper.in_app_purchase_injlab.SkuDetails
import com.garvirix.shopkeeper.inapp_purchase.InAppCallbackListener
import com.garvirix.shopkeeper.inapp_purchase.InAppSubscriptionsHandler
import com.garvirix.shopkeeper.inapp_purchase.SubscriptionSelectedListener
import com.garvirix.shopkeeper.interfaces.GeneralCallbackListener
import com.garvirix.shopkeeper.interfaces.OnBottomSheetOptionSelected
import com.garvirix.shopkeeper.subscription.PurchasedSubscription
import com.garvirix.shopkeeper.subscription.SubscriptionInfoAdapter
import com.garvirix.shopkeeper.subscription.SubscriptionsListItem
import com.garvirix.shopkeeper.utils.CommonMethods
import com.garvirix.shopkeeper.view_model.LocalDbViewModel
import com.garvirix.shopkeeper.viewmodel.SubscriptionViewModel

/**
 * The activity is itself the listener for row taps, billing callbacks and ad status LiveData, so
 * all three feed the same list.
 */
class SubscriptionActivity : BaseActivity<SubscriptionViewModel, ActivitySubscriptionBinding>(), SubscriptionSelectedListener, InAppCallbackListener, Observer<AdStatusEnum> {

    /**
     * Created in onCreate whether online or not; the list callbacks reach it with ?. calls.
     */
    private var adapter: SubscriptionInfoAdapter? = null
    /**
     * Stays null when there is no internet, so subscribe and purchase in onSubscriptionSelected
     * then do nothing.
     */
    private var inAppSubscriptionHandler: InAppSubscriptionsHandler? = null
    /**
     * Assigned only in checkForConsentForm, which runs only when online; loadForm reads it, so
     * that order must hold.
     */
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm

    companion object {

        const val VALIDITY_ADS_SUBSCRIPTION_DAYS = 30

        const val PRODUCT_ID_CUSTOM = "custom"

        /**
         * The row with this id opens the ad choice, and after a rewarded ad it is the row that
         * findIndexOfAdsSection locates and replaces.
         */
        const val PRODUCT_ID_ADS = "ads"

        /**
         * The caller gets RESULT_OK with this requestCode only when onPurchaseSuccess runs.
         */
        public fun open(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the Activity version, but the result goes to the fragment's onActivityResult.
         */
        public fun open(activity: Fragment, requestCode: Int) {
            val intent = Intent(activity.context, SubscriptionActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts the screen without asking for a result, so the RESULT_OK set on purchase is not
         * delivered.
         */
        public fun open(activity: Context) {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            activity.startActivity(intent)
        }

        public fun openForSubscription(activity: Context) {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.premium_features)
    }

    /**
     * The checks run in order: exact "ads", exact "custom", then any id containing "manual", and
     * anything else is a store item. For example, "yearly_manual" goes to the WhatsApp transfer
     * branch, while "ads" never reaches the "manual" test.
     */
    override fun onSubscriptionSelected(subscriptionInfo: SubscriptionsListItem) {
        val productId = subscriptionInfo.skuDetails.productId

        if (productId == PRODUCT_ID_ADS) {
            val adTypeOptionBottomSheet = AdTypeOptionBottomSheet(
                this,
                object : OnBottomSheetOptionSelected() {
                    // Position 0 picks the video ad and 1 the rewarded interstitial; any other
                    // position does nothing. The observer is attached before loadAd so the loading
                    // status reaches onChanged. Observing again with the same owner and observer
                    // is ignored by LiveData, so repeated picks add no extra callbacks.
                    override fun onItemSelected(position: Int) {
                        when (position) {
                            0 -> {
                                VideoAdLoader.mutableLiveData
                                    .observe(this@SubscriptionActivity, this@SubscriptionActivity)
                                VideoAdLoader.loadAd(this@SubscriptionActivity, true)
                            }
                            1 -> {
                                RewardIntersitialAdLoader.mutableLiveData
                                    .observe(this@SubscriptionActivity, this@SubscriptionActivity)
                                RewardIntersitialAdLoader.loadAd(this@SubscriptionActivity, true)
                            }
                        }
                    }
                })
            adTypeOptionBottomSheet.show()
        } else if (productId == PRODUCT_ID_CUSTOM) {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.by_choosing_custom_option_you_can_contact_with_support_and_send_payment_directly),
                getString(R.string.ok),
                getString(R.string.cancel),
                object : GeneralCallbackListener {
                    // Only the confirming button passes true; cancelling just closes the dialog.
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            //open whatsapp
                            val msgBody = viewModel.buildCustomPackageMessage()

                            CommonMethods.contactUsingWhatsApp(
                                this@SubscriptionActivity,
                                msgBody
                            )
                        }
                    }
                })
        } else if (productId.contains("manual")) {
            //open whatsapp and send message to vendor
            val msgBody = String.format(
                getString(R.string.message_please_provide_me_your_account_info_i_want_to_transfer_money_for_subscription),
                subscriptionInfo.skuDetails.priceText + " " + subscriptionInfo.skuDetails.currency,
                subscriptionInfo.skuDetails.title,
                getString(R.string.app_name)
            )
            // The price is joined as text and currency, such as "4.99 USD", then filled into the
            // message with the product title and app name.
            CommonMethods.contactUsingWhatsApp(this, msgBody)
        } else {
            // isSubscription decides between a recurring subscription and a one-time purchase of
            // the same product id.
            if (subscriptionInfo.skuDetails.isSubscription) {
                inAppSubscriptionHandler?.subscribe(this, subscriptionInfo.skuDetails.productId)
            } else {
                //buy
                inAppSubscriptionHandler?.purchase(this, subscriptionInfo.skuDetails.productId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //BILLING
        if (viewModel.isConnectedToInternet()) {
            showLoading()

            if (!BillingProcessor.isIabServiceAvailable(this)) {
                CommonMethods.showMessage(
                    this,
                    getString(R.string.billing_services_is_not_available_for_your_device)
                )
                finish()
            }

            // The handler gets the product ids from the view model and reports through this
            // activity's InAppCallbackListener methods.
            inAppSubscriptionHandler = InAppSubscriptionsHandler(
                this,
                this,
                viewModel.getAvailableProductIds()
            )

            // Registering the handler as a lifecycle observer lets it receive this activity's
            // lifecycle events.
            inAppSubscriptionHandler?.let {
                lifecycle.addObserver(it)
            }

            checkForConsentForm()
        } else {
            CommonMethods.showMessageDialog(
                this,
                getString(R.string.msg_no_internet_connection_found)
            )
        }

        // The adapter wraps the view model's list directly, so items added later appear once the
        // adapter is notified.
        adapter = SubscriptionInfoAdapter(viewModel.subscriptionInfos, this)

        binding.recyclerSubscriptions.layoutManager = LinearLayoutManager(this)
        binding.recyclerSubscriptions.adapter = adapter

        viewModel.getManualSubscriptionList().observe(this, Observer {
            it?.let {
                // The count is taken before addAll so the inserted range starts at the old end.
                // For example, 3 store rows plus 2 manual ones notifies positions 3 to 4.
                val oldCount = viewModel.subscriptionInfos.size
                viewModel.subscriptionInfos.addAll(it)

                adapter?.notifyItemRangeInserted(oldCount, it.size)
            }
        })
    }

    /**
     * The result is set before finish so a caller that used open with a requestCode receives
     * RESULT_OK.
     */
    override fun onPurchaseSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAllProductsLoaded(productInfos: List<SkuDetails>?) {
        // Ends the loading state that onCreate started, even when productInfos is null and nothing
        // is added.
        hideLoading()
        val oldCount = viewModel.subscriptionInfos.size
        productInfos?.let {
            for (i in 0 until it.size) {
                // Each product becomes a row with the same backdrop, icon and premium usage limit.
                // Its purchasedSubscription is built from the handler's purchase record so an
                // owned product shows as purchased. The !! on each drawable throws if the resource
                // cannot be loaded.
                viewModel.subscriptionInfos.add(
                    SubscriptionsListItem(
                        productInfos[i],
                        ContextCompat.getDrawable(this, R.drawable.bg_subs_cloud_backup)!!,
                        ContextCompat.getDrawable(this, R.drawable.ic_premium)!!,
                        viewModel.getUsageLimitPremium(),
                    ).apply {
                        this.purchasedSubscription = PurchasedSubscription.createFrom(
                            inAppSubscriptionHandler?.getPurchaseInfo(productInfos[i]),
                            inAppSubscriptionHandler?.findSkuDetailById(productInfos[i].productId)
                        )
                    }
                )
            }
            // The range starts at the count before the loop. For example, with 2 manual rows
            // already present, 3 products fill positions 2 to 4.
            adapter?.notifyItemRangeInserted(oldCount, productInfos.size)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subscription
    }

    /**
     * Each status comes from whichever ad loader was picked in the bottom sheet.
     */
    override fun onChanged(value: AdStatusEnum) {
        when (value) {
            AdStatusEnum.AD_STATUS_LOADING -> {
                CommonMethods.showMessage(this, getString(R.string.loading_ad_please_wait))
                showLoading()
            }
            AdStatusEnum.AD_STATUS_AD_REWARDS_VIDEO -> {
                hideLoading()

                // Without an "ads" row there is nothing to refresh, so the reward is not applied
                // to the list.
                val adIndex = findIndexOfAdsSection()
                if (adIndex < 0) {
                    return
                }

                // The view model returns a LiveData holding the updated item, which replaces the
                // row at the index found just above.
                viewModel.topUpUsageLimitVideo().observe(this, Observer {
                    viewModel.subscriptionInfos[adIndex] = it
                    adapter?.notifyItemChanged(adIndex)
                })
            }
            AdStatusEnum.AD_STATUS_AD_REWARDS_INTERSITIAL -> {
                hideLoading()

                val adIndex = findIndexOfAdsSection()
                if (adIndex < 0) {
                    return
                }

                viewModel.topUpUsageLimitIntersitial().observe(this, Observer {
                    viewModel.subscriptionInfos[adIndex] = it
                    adapter?.notifyItemChanged(adIndex)
                })
            }
            AdStatusEnum.AD_STATUS_ERROR -> {
                hideLoading()

                // The error message and the error top-up run only when the "ads" row exists.
                val adIndex = findIndexOfAdsSection()
                if (adIndex < 0) {
                    return
                }

                CommonMethods.showMessage(this, getString(R.string.unable_to_load_ad_now))

                viewModel.topUpUsageLimitError().observe(this, Observer {
                    viewModel.subscriptionInfos[adIndex] = it
                    adapter?.notifyItemChanged(adIndex)
                })
            }
            else -> hideLoading()
        }
    }

    /**
     * Returns the first row whose product id equals "ads", or -1 if none does. Null rows or ids
     * simply fail the equals check.
     */
    private fun findIndexOfAdsSection(): Int {
        for (i in 0 until viewModel.subscriptionInfos.size) {
            val item = viewModel.subscriptionInfos[i]
            if (item?.skuDetails?.productId.equals(PRODUCT_ID_ADS)) {
                return i
            }
        }

        return -1
    }

    //Consent Form logic

    // Sets up a UMP consent form
    private fun checkForConsentForm() {
        // Marks the request as not for users under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The consent info is requested a second time once the first update succeeds
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // The form is checked for only after this second update succeeds; an error at
                // either stage ends the flow silently.
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    {
                        // No form is loaded when none is available, for example where consent is
                        // not needed.
                        if (consentInformation.isConsentFormAvailable) {
                            loadForm()
                        }
                    },
                    {
                        // Errors are ignored.
                    })
            },
            {
                // Errors are ignored.
            })
    }

    /**
     * The loaded form is shown only while consent is REQUIRED. Each dismissal loads it again, and
     * the new form is shown only if consent is still REQUIRED, so the loop stops once consent is
     * given.
     */
    private fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    this.consentForm.show(
                        this
                    ) {
                        // Handle dismissal by reloading form.
                        loadForm()
                    }
                }
            },
            {
                // Errors are ignored.
            }
        )
    }


}
