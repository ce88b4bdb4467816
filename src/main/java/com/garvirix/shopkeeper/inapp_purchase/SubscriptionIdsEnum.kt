/*
 * Lists the products the handler checks, each tying a ProductIds (store id plus type) to four
 * string resource ids for trial and subscription expiry messages. The handler's
 * hasAnySubscriptionPlan and getPurchasedProducts go through all entries in declaration order. In
 * hasAnySubscriptionPlan, the type string decides whether the subscription lookup or the one-time
 * purchase lookup is used. All entries share the same four resources, so changing the wording for
 * one product only needs new arguments in that entry.
 */
package com.garvirix.shopkeeper.inapp_purchase

import com.garvirix.shopkeeper.R

/**
 * The four Int values are Android string resource ids, not text; whoever shows the message must
 * resolve them.
 */
enum class SubscriptionIdsEnum(
        val productIdInfo: ProductIds,
        val trialWillExpireInDays: Int,
        val trialHasBeenExpired: Int,
        val subscriptionWillExpireInDays: Int,
        val subscriptionHasBeenExpired: Int
) {

    /**
     * Typed subs, so hasAnySubscriptionPlan checks it with the subscription lookup; as the first
     * entry, it is also the first one tested.
     */
    SUBSCRIPTION_CLOUD_BACKUP(
            productIdInfo = ProductIds(
                    "cloud_backup_and_restore",
                    "subs"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    SUBSCRIPTION_REPORTS(
            productIdInfo = ProductIds(
                    "all_reports",
                    "subs"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),

    /**
     * The store id is basic; billing queries use the store id, never the enum name.
     */
    SUBSCRIPTION_TYPE_MONTHLY(
            productIdInfo = ProductIds(
                    "basic",
                    "subs"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    /**
     * Last entry typed subs; every entry after it is typed inapp.
     */
    SUBSCRIPTION_TYPE_YEARLY(
            productIdInfo = ProductIds(
                    "yearly",
                    "subs"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    /**
     * Typed inapp, so hasAnySubscriptionPlan checks its ownership with the purchase lookup rather
     * than the subscription lookup, yet owning it still makes that method return true.
     */
    SUBSCRIPTION_TYPE_LIFE_TIME(
            productIdInfo = ProductIds(
                    "life_time_subscription",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    /**
     * Credit packs start here, all typed inapp. Because hasAnySubscriptionPlan tests every entry,
     * a credit pack that the purchase lookup reports as owned also counts as having a plan.
     */
    PRODUCT_2_CREDITS(
            productIdInfo = ProductIds(
                    "2_credits",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),

    PRODUCT_5_CREDITS(
            productIdInfo = ProductIds(
                    "5_credits",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    PRODUCT_10_CREDITS(
            productIdInfo = ProductIds(
                    "10_credits",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),
    PRODUCT_20_CREDITS(
            productIdInfo = ProductIds(
                    "20_credits",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),

    /**
     * Last entry. A new product needs its own entry before the semicolon, with its id, type and
     * four message resources.
     */
    PRODUCT_50_CREDITS(
            productIdInfo = ProductIds(
                    "50_credits",
                    "inapp"
            ),
            trialWillExpireInDays = R.string.your_trial_will_expire_after_days,
            trialHasBeenExpired = R.string.your_trial_has_been_expired_please_subscribe,
            subscriptionWillExpireInDays = R.string.your_subscription_will_expired_after_days,
            subscriptionHasBeenExpired = R.string.your_subscription_has_been_expired
    ),

    ;


}
