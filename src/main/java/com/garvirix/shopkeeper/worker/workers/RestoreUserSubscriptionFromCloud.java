/*
 * A background job that refreshes only the locally stored subscriptions from Firestore, matching
 * the subscription half of RestoreAllConfigFromCloudWorker. It requests all subscriptions and
 * saves the delivered list through UserPreferenceHelper inside the callback.
 */
package com.garvirix.shopkeeper.worker.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler;
import com.garvirix.shopkeeper.interfaces.SubscriptionsReceivedListener;
import com.garvirix.shopkeeper.model.PurchasedSubscription;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

import java.util.ArrayList;

public class RestoreUserSubscriptionFromCloud extends Worker {

    private final Context context;

    public RestoreUserSubscriptionFromCloud(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {
        // The helper is created before the request so the anonymous listener can capture it.
        UserPreferenceHelper userPreferenceHelper = new UserPreferenceHelper(context);
        FireStoreDatabaseHandler.INSTANCE.getAllSubscriptions(new SubscriptionsReceivedListener() {
            @Override
            public void onSubscriptionsReceived(ArrayList<PurchasedSubscription> purchasedSubscriptions) {
                userPreferenceHelper.saveUserSubscriptions(context, purchasedSubscriptions);
            }
        });

        // Returns success unconditionally, so the callback's outcome does not affect the work
        // result.
        return Result.success();
    }
}
