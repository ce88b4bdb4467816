// Stand-in for SkuDetails of the app's copy of the anjlab billing library (Play Billing is not reachable
// here): one product listing. The code also reads these from Remote Config JSON with Gson (manual plans).
package com.garvirix.shopkeeper.in_app_purchase_injlab;

public class SkuDetails {
    public String productId;
    public String title;
    public boolean isSubscription;
    public String subscriptionPeriod;
    public String currency;
    public Double priceValue;
    public String priceText;
}
