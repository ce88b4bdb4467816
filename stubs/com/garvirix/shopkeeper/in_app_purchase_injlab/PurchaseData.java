// Stand-in for PurchaseData of the app's copy of the anjlab billing library (Play Billing is not reachable
// here): the fields of one purchase that the code reads.
package com.garvirix.shopkeeper.in_app_purchase_injlab;

import java.util.Date;

public class PurchaseData {
    public String orderId;
    public String productId;
    public Date purchaseTime;
    public String developerPayload;
    public boolean autoRenewing;
}
