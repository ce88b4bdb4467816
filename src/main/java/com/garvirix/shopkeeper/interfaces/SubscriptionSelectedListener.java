/*
 * Callback receiving the SubscriptionInfo object for the subscription the user selects.
 */
package com.garvirix.shopkeeper.interfaces;

import com.garvirix.shopkeeper.model.SubscriptionInfo;

public interface SubscriptionSelectedListener {
    void onSubscriptionSelected(SubscriptionInfo subscriptionInfo);
}
