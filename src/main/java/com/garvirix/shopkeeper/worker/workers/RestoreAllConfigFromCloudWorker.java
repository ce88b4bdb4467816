/*
 * Restores the user's settings and subscriptions from Firestore into local preferences as a
 * background job. doWork starts two fetches through FireStoreDatabaseHandler and writes each
 * delivered result in its callback. Transaction settings and user settings are stored under
 * DUMMY_BUSINESS_SLUG, while the app access config is saved with no slug.
 */
package com.garvirix.shopkeeper.worker.workers;

import static com.garvirix.shopkeeper.constents.ConstantsBase.DUMMY_BUSINESS_SLUG;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garvirix.shopkeeper.firestore.FireStoreDatabaseHandler;
import com.garvirix.shopkeeper.interfaces.SubscriptionsReceivedListener;
import com.garvirix.shopkeeper.model.PurchasedSubscription;
import com.garvirix.shopkeeper.model.Settings;
import com.garvirix.shopkeeper.model.TransactionSecurity;
import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

import java.util.ArrayList;

public class RestoreAllConfigFromCloudWorker extends Worker {

    private final Context context;

    public RestoreAllConfigFromCloudWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
    }

    @NonNull
    @Override
    public Result doWork() {

        UserPreferenceHelper userPreferenceHelper = new UserPreferenceHelper(context);
        // Each map value is dispatched by its runtime type. Values of any other type are skipped,
        // and the map keys are not used.
        FireStoreDatabaseHandler.INSTANCE.fetchAllUserConfig(map -> {
            for (Object config : map.values().toArray()) {
                if (config instanceof TransactionSettings)
                    userPreferenceHelper.saveTransactionSettings((TransactionSettings) config, DUMMY_BUSINESS_SLUG);
                else if (config instanceof TransactionSecurity)
                    userPreferenceHelper.saveAppAccessConfig((TransactionSecurity) config);
                else if (config instanceof Settings)
                    userPreferenceHelper.saveUserSettings((Settings) config, DUMMY_BUSINESS_SLUG);
            }
        });

        // This request is started regardless of the config fetch's outcome. The received list is
        // saved as delivered.
        FireStoreDatabaseHandler.INSTANCE.getAllSubscriptions(new SubscriptionsReceivedListener() {
            @Override
            public void onSubscriptionsReceived(ArrayList<PurchasedSubscription> purchasedSubscriptions) {
                userPreferenceHelper.saveUserSubscriptions(context, purchasedSubscriptions);
            }
        });

        // Success is returned unconditionally, and nothing from either callback reaches this
        // return value.
        return Result.success();

    }
}
