/*
 * Pairs each subscription product id string with four Android string resource ids for the messages
 * about trial and subscription expiry. Both constants pass the same four messages, so only their
 * id strings tell them apart. Callers read the id through getSubscriptionId and each message
 * through its own getter. The message values are R.string references, so they must be resolved
 * against a Context or Resources to get displayable text.
 */
package com.garvirix.shopkeeper.enums;

import com.garvirix.shopkeeper.R;

public enum SubscriptionIdsEnum {

    SUBSCRIPTION_CLOUD_BACKUP("cloud_backup_and_restore",
            R.string.your_trial_will_expire_after_days, R.string.your_trial_has_been_expired_please_subscribe,
            R.string.your_subscription_will_expired_after_days, R.string.your_subscription_has_been_expired),

    SUBSCRIPTION_REPORTS("all_reports",
            R.string.your_trial_will_expire_after_days, R.string.your_trial_has_been_expired_please_subscribe,
            R.string.your_subscription_will_expired_after_days, R.string.your_subscription_has_been_expired);

    private final String subscriptionId;

    /**
     * These four fields hold string resource ids, not numbers of days, even where a name such as
     * trialWillExpireInDays suggests a count.
     */
    private int trialWillExpireInDays;
    private int trialHasBeenExpired;
    private int subscriptionWillExpireInDays;
    private int subscriptionHasBeenExpired;

    SubscriptionIdsEnum(String subscriptionId,
                        int trialWillExpireInDays, int trialHasBeenExpired,
                        int subscriptionWillExpireInDays, int subscriptionHasBeenExpired) {
        this.subscriptionId = subscriptionId;
        this.trialWillExpireInDays = trialWillExpireInDays;
        this.trialHasBeenExpired = trialHasBeenExpired;
        this.subscriptionWillExpireInDays = subscriptionWillExpireInDays;
        this.subscriptionHasBeenExpired = subscriptionHasBeenExpired;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getTrialWillExpireInDays() {
        return trialWillExpireInDays;
    }

    public int getTrialHasBeenExpired() {
        return trialHasBeenExpired;
    }

    public int getSubscriptionWillExpireInDays() {
        return subscriptionWillExpireInDays;
    }

    public int getSubscriptionHasBeenExpired() {
        return subscriptionHasBeenExpired;
    }
}
