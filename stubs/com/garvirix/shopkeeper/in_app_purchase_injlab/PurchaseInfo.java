// Stand-in for PurchaseInfo of the app's copy of the anjlab billing library (Play Billing is not reachable
// here). The billing stand-in never owns a purchase, so none is ever made; the type is what the code reads.
package com.garvirix.shopkeeper.in_app_purchase_injlab;

public class PurchaseInfo {
    public final PurchaseData purchaseData;

    public PurchaseInfo(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }
}
