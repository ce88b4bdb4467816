// Stand-in for the app's copy of the anjlab in-app billing library (BillingProcessor, 2.x async API); Google
// Play Billing cannot be reached here, and billing is not rebuilt. It answers unpaid: the store lists no
// products, nothing is owned, and every purchase or subscribe flow ends in a billing error.
package com.garvirix.shopkeeper.in_app_purchase_injlab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
    /** Billing response code: the requested item is not available for purchase. */
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> products);

        void onSkuDetailsError(String error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IBillingHandler handler;
    private boolean released;

    private BillingProcessor(IBillingHandler handler) {
        this.handler = handler;
    }

    public static BillingProcessor newBillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        return new BillingProcessor(handler);
    }

    /** The stand-in service is always there; it simply sells nothing. */
    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public void initialize() {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.onBillingInitialized();
            }
        });
    }

    public void release() {
        released = true;
    }

    public boolean purchase(Activity activity, String productId) {
        return refuse(productId);
    }

    public boolean subscribe(Activity activity, String productId) {
        return refuse(productId);
    }

    public void consumePurchaseAsync(String productId, final IPurchasesResponseListener listener) {
        // Nothing is owned, so there is nothing to consume.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPurchasesError();
            }
        });
    }

    public PurchaseInfo getPurchaseInfo(String productId) {
        return null;
    }

    public PurchaseInfo getSubscriptionPurchaseInfo(String productId) {
        return null;
    }

    public boolean isValidPurchaseInfo(PurchaseInfo purchaseInfo) {
        return false;
    }

    public void getPurchaseListingDetailsAsync(ArrayList<String> productIds, ISkuDetailsResponseListener listener) {
        listNothing(listener);
    }

    public void getSubscriptionsListingDetailsAsync(ArrayList<String> productIds, ISkuDetailsResponseListener listener) {
        listNothing(listener);
    }

    public void loadOwnedPurchasesFromGoogleAsync(final IPurchasesResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPurchasesSuccess();
            }
        });
    }

    private void listNothing(final ISkuDetailsResponseListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onSkuDetailsResponse(new ArrayList<SkuDetails>());
            }
        });
    }

    private boolean refuse(final String productId) {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onBillingError(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE,
                            new IllegalStateException("No billing service on this machine: " + productId + " cannot be bought"));
                }
            }
        });
        return false;
    }

    private void post(final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!released) r.run();
            }
        });
    }
}
